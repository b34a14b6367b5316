// Stand-in for the Kotlin runtime (R8 name): Continuation.intercepted().
package f9;

public abstract class d_2 {
    public static kotlin.coroutines.Continuation y(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
