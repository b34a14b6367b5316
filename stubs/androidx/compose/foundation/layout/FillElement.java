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

    @Override
    public void apply(android.view.View view) {
        params(view).width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        if (direction == 1) {
            params(view).height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    /** The view's layout params, made (wrapping its content) when it has none yet. */
    static android.view.ViewGroup.LayoutParams params(android.view.View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new android.view.ViewGroup.LayoutParams(-2, -2));
        }
        return view.getLayoutParams();
    }
}
