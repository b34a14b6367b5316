// Stand-in for OkHttp (R8 name): the task runner, whose shared instance a connection pool is built on.
package a9;

public final class e_2 {
    public static final e_2 h = new e_2();
}
