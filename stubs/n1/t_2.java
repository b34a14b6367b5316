// Stand-in for Compose UI (R8 name): the compose view as a position mapper.
package n1;

public class t_2 {
    /** screenToLocal(position): the view is not offset here, so a position maps to itself. */
    public long D(long position) {
        return position;
    }
}
