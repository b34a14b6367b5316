// Stand-in for Compose foundation layout: the fillMaxWidth/fillMaxSize modifier element.
package androidx.compose.foundation.layout;

public final class FillElement implements n0.m_2 {
    /** 0 width, 1 both directions. */
    final int direction;
    final float fraction;

    FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }
}
