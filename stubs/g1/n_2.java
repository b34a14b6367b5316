// Stand-in for Compose UI pointer input (R8 name): the data of one pointer in an input event.
package g1;

public final class n_2 {
    public long a_2;
    public long b;
    public long c;
    public long d;
    public boolean e;
    public float f;
    public int g;
    public java.util.List i;
    public long j;
    public long k;
}
