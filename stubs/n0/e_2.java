// Stand-in for Compose UI (R8 name): Alignment (horizontal and vertical bias, -1..1).
package n0;

public final class e_2 {
    private final float horizontal;
    private final float vertical;

    e_2(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    /** The view gravity of this alignment: start, center or end on each axis, by its biases. */
    public int gravity() {
        return (horizontal < 0 ? android.view.Gravity.START : horizontal > 0 ? android.view.Gravity.END : android.view.Gravity.CENTER_HORIZONTAL)
                | (vertical < 0 ? android.view.Gravity.TOP : vertical > 0 ? android.view.Gravity.BOTTOM : android.view.Gravity.CENTER_VERTICAL);
    }
}
