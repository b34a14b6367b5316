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
}
