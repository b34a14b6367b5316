// Stand-in for Compose foundation (R8 name): the background modifier.
package androidx.compose.foundation;

public abstract class a {
    /** Modifier.background(color, shape). */
    public static n0.m_2 a(n0.m_2 modifier, long color, Object shape) {
        return modifier.c(new Background(color, shape));
    }
}

final class Background implements n0.m_2 {
    final long color;
    final Object shape;

    Background(long color, Object shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    public void apply(android.view.View view) {
        // The shape is ignored here, unlike Compose, which fills that shape.
        view.setBackgroundColor(app.core.s_2.argb(color, 0));
    }
}
