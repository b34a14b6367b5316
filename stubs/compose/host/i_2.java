// Stand-in for an R8 owner holding a resource registry (a) and a closeable (b).
package compose.host;

public class i_2 {
    public c.w_2 a;
    public c.q_2 b;
}
