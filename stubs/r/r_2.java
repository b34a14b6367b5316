// Stand-in for Compose foundation layout (R8 name): ColumnMeasurePolicy.
package r;

public final class r_2 implements k1.p_2 {
    private final b_2 vertical;
    private final n0.c_2 horizontal;

    r_2(b_2 vertical, n0.c_2 horizontal) {
        this.vertical = vertical;
        this.horizontal = horizontal;
    }

    @Override
    public android.view.ViewGroup newView(android.content.Context context) {
        android.widget.LinearLayout column = new android.widget.LinearLayout(context);
        column.setOrientation(android.widget.LinearLayout.VERTICAL);
        // Arrangements besides i_2.d start at the top, unlike Compose's Bottom or SpaceEvenly.
        column.setGravity((horizontal == n0.b_2.p ? android.view.Gravity.CENTER_HORIZONTAL : android.view.Gravity.START)
                | (vertical == i_2.d ? android.view.Gravity.CENTER_VERTICAL : android.view.Gravity.TOP));
        vertical.space(column);
        return column;
    }
}
