// Stand-in for Compose foundation layout (R8 name): BoxScope, whose a(alignment) is Modifier.align.
package androidx.compose.foundation.layout;

public final class a {
    public static final a a = new a();

    public n0.m_2 a(n0.e_2 alignment) {
        return new LayoutModifier("align", alignment);
    }
}
