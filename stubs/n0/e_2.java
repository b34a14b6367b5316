// Stand-in for Compose UI (R8 name): Alignment (horizontal and vertical bias, -1..1).
package n0;

public final class e_2 {
    private final float horizontal;
    private final float vertical;

    e_2(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
