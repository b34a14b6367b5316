// Stand-in for Compose UI text (R8 name): FontWeight.
package z1;

public final class k_2 {
    /** A semi-bold weight (600). */
    public static final k_2 h = new k_2(600);

    private final int weight;

    k_2(int weight) {
        this.weight = weight;
    }
}
