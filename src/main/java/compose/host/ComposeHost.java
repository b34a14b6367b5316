/*
 * Installs Compose content into an activity's content frame. If the first child is already a
 * ComposeHostView, only its content is replaced. Otherwise a new view is created and the decor
 * view gets owner tags where they are missing. The new view is then set as the content view.
 */
package compose.host;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.q0_2;

import components.ComposeActivity;

import composition.CallConfig;

import platform.ComposeHostView;

import support.StreamIds;

public abstract class ComposeHost {
    /**
     * Wrap-content parameters, used only when a new host view is added.
     */
    public static final ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public static void setComposeContent(ComposeActivity activity, CallConfig content) {
        ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View childAt = viewGroup.getChildAt(0);
        ComposeHostView existing = childAt instanceof ComposeHostView ? (ComposeHostView) childAt : null;
        // The reuse path swaps content only and leaves the decor view's owner tags untouched.
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
            return;
        }
        ComposeHostView createdView = new ComposeHostView(activity);
        createdView.setParentCompositionContext(null);
        createdView.setContent(content);
        View decorView = activity.getWindow().getDecorView();
        // Each owner tag is set to the activity only when absent, so an owner already attached to
        // the decor view is kept.
        if (q0_2.e(decorView) == null) {
            q0_2.i(decorView, activity);
        }
        if (q0_2.f(decorView) == null) {
            q0_2.j(decorView, activity);
        }
        if (StreamIds.findSavedStateOwner(decorView) == null) {
            StreamIds.setSavedStateOwner(decorView, activity);
        }
        // The new view is added only after the owner tags are in place.
        activity.setContentView(createdView, defaultLayoutParams);
    }
}
