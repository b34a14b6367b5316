// Stand-in for Compose UI layout (R8 name): MeasurePolicy; here it picks the view group a layout node becomes.
package k1;

public interface p_2 {
    /** The view group that lays out the node's children (a Box: children stacked). */
    default android.view.ViewGroup newView(android.content.Context context) {
        return new android.widget.FrameLayout(context);
    }
}
