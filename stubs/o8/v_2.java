// Stand-in for kotlinx-coroutines (R8 name): CoroutineScope; it is the real kotlinx CoroutineScope.
package o8;

public interface v_2 extends kotlinx.coroutines.CoroutineScope {
}
