// Stand-in for one R8-merged short name: a datatransport upload request (url, batch, api key), a work scheduler, and a Compose draw-transform/layout handle.
package a7;

public final class i_2 {
    public Object e;
    public Object f;
    public Object g;

    public i_2(int kind) {
    }

    public void z(g5.j_2 transportContext, int attempt, boolean force) {
    }

    public i_2 p() {
        return this;
    }

    public long q() {
        return 0L;
    }

    public void G(long size) {
    }

    public void f(float x, float y) {
    }

    public void c(float x, float y) {
    }
}
