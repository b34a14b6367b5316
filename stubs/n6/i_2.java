// Stand-in for Google Play services tasks (R8 name): a task completion source (c = set the result).
package n6;

public final class i_2 {
    public void c(Object result) {
    }
}
