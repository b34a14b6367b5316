// Stand-in for Compose foundation layout (R8 name): fill, padding and size modifiers.
package androidx.compose.foundation.layout;

public abstract class b_2 {
    /** fillMaxWidth(). */
    public static final FillElement a = new FillElement(0, 1f);
    /** fillMaxSize(). */
    public static final FillElement b = new FillElement(1, 1f);

    /** padding(all). */
    public static n0.m_2 e(n0.m_2 modifier, float all) {
        return modifier.c(new LayoutModifier("padding", all, all, all, all));
    }

    /** padding(horizontal, vertical). */
    public static n0.m_2 f(n0.m_2 modifier, float horizontal, float vertical) {
        return modifier.c(new LayoutModifier("padding", horizontal, vertical, horizontal, vertical));
    }

    /** padding with two given sides. */
    public static n0.m_2 g(n0.m_2 modifier, float first, float second) {
        return modifier.c(new LayoutModifier("paddingTopEnd", first, second));
    }

    /** height(value). */
    public static n0.m_2 c(n0.m_2 modifier, float value) {
        return modifier.c(new LayoutModifier("height", value));
    }

    /** width(value). */
    public static n0.m_2 j(n0.m_2 modifier, float value) {
        return modifier.c(new LayoutModifier("width", value));
    }

    /** size(value). */
    public static n0.m_2 h(n0.m_2 modifier, float value) {
        return modifier.c(new LayoutModifier("size", value));
    }

    /** widthIn(max = value). */
    public static n0.m_2 k(n0.m_2 modifier, float value) {
        return modifier.c(new LayoutModifier("maxWidth", value));
    }
}

/** One layout modifier: its kind and its values (dp or an alignment). */
final class LayoutModifier implements n0.m_2 {
    final String kind;
    final Object[] values;

    LayoutModifier(String kind, Object... values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public void apply(android.view.View view) {
        float density = view.getResources().getDisplayMetrics().density;
        int[] px = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            px[i] = values[i] instanceof Float ? Math.round((Float) values[i] * density) : 0;
        }
        switch (kind) {
            case "padding":
                view.setPadding(px[0], px[1], px[2], px[3]);
                break;
            case "paddingTopEnd":
                // Given before the size (the local preview), it is space outside the view.
                android.view.ViewGroup.MarginLayoutParams margins = (android.view.ViewGroup.MarginLayoutParams) FillElement.params(view);
                margins.topMargin = px[0];
                margins.rightMargin = px[1];
                break;
            case "height":
                FillElement.params(view).height = px[0];
                break;
            case "width":
                FillElement.params(view).width = px[0];
                break;
            case "align":
                // The box places this child by the alignment's gravity.
                android.widget.FrameLayout.LayoutParams aligned = new android.widget.FrameLayout.LayoutParams(FillElement.params(view));
                aligned.gravity = ((n0.e_2) values[0]).gravity();
                view.setLayoutParams(aligned);
                break;
            case "size":
                FillElement.params(view).width = px[0];
                FillElement.params(view).height = px[0];
                break;
            default:
                // widthIn(max): the content's own width is kept.
                break;
        }
    }
}
