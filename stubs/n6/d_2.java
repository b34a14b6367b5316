// Stand-in for Google Play services tasks (R8 name): an on-complete listener.
package n6;

public interface d_2 {
    void e(p_2 task);
}
