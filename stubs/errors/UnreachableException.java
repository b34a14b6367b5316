// Stand-in for the Kotlin runtime: the exception thrown after code that never completes normally.
package errors;

public class UnreachableException extends RuntimeException {
    public UnreachableException() {
    }
}
