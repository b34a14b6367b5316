// Stand-in for Firebase encoders (R8 name): the encoding exception.
package x6;

public final class b_2 extends RuntimeException {
}
