// Stand-in for Google Play services tasks (R8 name): a continuation run on a finished task.
package n6;

public interface a {
    Object b(p_2 task) throws Exception;
}
