// Stand-in for the Kotlin runtime (R8 name): Lazy.
package p7;

public interface f_2 {
    Object getValue();
}
