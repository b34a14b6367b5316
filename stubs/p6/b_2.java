// Stand-in for the Kotlin runtime (R8 name, merged class): Result throwOnFailure (B) / createFailure (k), and a Compose slot-table path lookup (G).
package p6;

public final class b_2 {
    public static void B(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object k(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static java.util.List G(Object reader, int group, Integer slot) {
        return null;
    }
}
