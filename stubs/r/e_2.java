// Stand-in for Compose foundation layout (R8 name): Arrangement.spacedBy (spacing, rtl mirroring, alignment).
package r;

public final class e_2 implements b_2 {
    private final float spacing;
    private final boolean rtlMirror;
    private final h_2 alignment;

    public e_2(float spacing, boolean rtlMirror, h_2 alignment) {
        this.spacing = spacing;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public void space(android.widget.LinearLayout layout) {
        if (spacing > 0) {
            // An empty divider of the spacing's size between each two children.
            int px = Math.round(spacing * layout.getResources().getDisplayMetrics().density);
            android.graphics.drawable.GradientDrawable gap = new android.graphics.drawable.GradientDrawable();
            gap.setColor(android.graphics.Color.TRANSPARENT);
            gap.setSize(px, px);
            layout.setDividerDrawable(gap);
            layout.setShowDividers(android.widget.LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
    }
}
