// Stand-in for the Kotlin runtime (R8 name): Result helpers; a(result) is exceptionOrNull.
package p7;

public final class l_2 {
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
