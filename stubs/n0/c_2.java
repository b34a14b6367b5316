// Stand-in for Compose UI (R8 name): Alignment.Horizontal (bias, -1..1).
package n0;

public final class c_2 {
    private final float bias;

    c_2(float bias) {
        this.bias = bias;
    }
}
