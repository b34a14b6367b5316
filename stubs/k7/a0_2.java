// Stand-in for Firebase datatransport: an R8-merged builder/scheduler object (d, e, f, g fields).
package k7;

public class a0_2 {
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
