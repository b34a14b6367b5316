// Stand-in for Compose UI (R8 name): Modifier.Node (attached flag, child link, kind sets, owner node).
package n0;

public class l_2 {
    /** The node this one delegates for (its own node). */
    public l_2 d;
    /** Kind set. */
    public int f;
    /** Aggregate child kind set. */
    public int g;
    /** Child node. */
    public l_2 h_3;
    /** isAttached. */
    public boolean q_3;
}
