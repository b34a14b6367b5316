// Stand-in for the Kotlin runtime: Result throwOnFailure/createFailure; failures are core.FailureResult, real kotlin failures are thrown too.
package results;

import core.FailureResult;

public final class ResultSupport {
    public static void throwOnFailure(Object result) {
        if (result instanceof FailureResult) {
            // kotlin's throwOnFailure rethrows the exception as it is
            kotlin.ResultKt.throwOnFailure(kotlin.ResultKt.createFailure(((FailureResult) result).exception));
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return new FailureResult(exception);
    }
}
