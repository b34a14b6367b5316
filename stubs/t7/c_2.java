// Stand-in for the Kotlin runtime (R8 name): Continuation; it is the real kotlin.coroutines.Continuation.
package t7;

public interface c_2 extends kotlin.coroutines.Continuation<Object> {
}
