// Stand-in for AndroidX DataStore (R8 name): the not-yet-read state.
package b3;

public final class n0_2 extends w0_2 {
}
