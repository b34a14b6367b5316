// Stand-in for Compose foundation layout (R8 name): Arrangement.Vertical.
package r;

public interface b_2 {
    /** Puts this arrangement's spacing between the row's or column's children. */
    void space(android.widget.LinearLayout layout);
}
