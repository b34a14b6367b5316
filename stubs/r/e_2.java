// Stand-in for Compose foundation layout (R8 name): Arrangement.spacedBy (spacing, rtl mirroring, alignment).
package r;

public final class e_2 implements b_2 {
    private final float spacing;
    private final boolean rtlMirror;
    private final h_2 alignment;

    public e_2(float spacing, boolean rtlMirror, h_2 alignment) {
        this.spacing = spacing;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
