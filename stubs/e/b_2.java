// Stand-in for an R8 state pair (a, b) read by a disposer.
package e;

public class b_2 {
    public Object a;
    public Object b;
}
