// Stand-in for Jetpack Compose runtime (R8 name): State, a value that can be read.
package b0;

public interface a3_2 {
    Object getValue();
}
