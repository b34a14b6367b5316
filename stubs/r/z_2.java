// Stand-in for Compose foundation layout (R8 name): PaddingValues (start, top, end, bottom in dp).
package r;

public final class z_2 {
    private final float start, top, end, bottom;

    public z_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
