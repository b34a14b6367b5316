// Stand-in for the Kotlin runtime: Result.exceptionOrNull for FailureResult and for the real kotlin Result failure.
package core;

public final class ResultValues {
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof FailureResult) {
            return ((FailureResult) result).exception;
        }
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
