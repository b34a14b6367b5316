// Stand-in for Compose UI (R8 name): LayoutNode (attachment, parent, node chain).
package m1;

public class d0_2 {
    /** The modifier node chain. */
    public j0.l_2 G;
    /** The measure policy and modifier the composer set; the view is made from them. */
    public k1.p_2 policy;
    public n0.m_2 modifier = n0.j_2.a;
    private android.view.ViewGroup view;

    /** The view group this node is shown as. */
    public android.view.ViewGroup view(android.content.Context context) {
        if (view == null) {
            view = policy != null ? policy.newView(context) : new android.widget.FrameLayout(context);
            modifier.apply(view);
        }
        return view;
    }

    /** isAttached. */
    public boolean D() {
        return false;
    }

    /** The parent layout node, or null. */
    public d0_2 q() {
        return null;
    }
}
