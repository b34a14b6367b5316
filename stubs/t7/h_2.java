// Stand-in for the Kotlin runtime (R8 name): CoroutineContext; B minusKey, F fold, T get, p plus.
package t7;

public interface h_2 {
    h_2 B(g_2 key);

    Object F(d8.e_2 operation, Object initial);

    f_2 T(g_2 key);

    h_2 p(h_2 context);
}
