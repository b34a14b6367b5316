// Stand-in for Compose foundation layout (R8 name): RowMeasurePolicy.
package r;

public final class g0_2 implements k1.p_2 {
    private final b_2 horizontal;

    g0_2(b_2 horizontal) {
        this.horizontal = horizontal;
    }

    @Override
    public android.view.ViewGroup newView(android.content.Context context) {
        android.widget.LinearLayout row = new android.widget.LinearLayout(context);
        row.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        // Always centers children; Compose's row follows its given arrangement and alignment.
        row.setGravity(android.view.Gravity.CENTER);
        horizontal.space(row);
        return row;
    }
}
