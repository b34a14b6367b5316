// Stand-in for the Kotlin runtime: Result.Failure under an invented name (the value ResultSupport.createFailure makes).
package core;

public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
