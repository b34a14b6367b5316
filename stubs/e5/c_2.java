// Stand-in for Firebase datatransport (R8 name): the CCT transport backend.
package e5;

public final class c_2 {
    public int g;
    public z5.d_2 a_2;
}
