// Stand-in for kotlinx-coroutines (R8 name): ContextScope, a CoroutineScope.
package t8;

public interface c_2 extends o8.v_2 {
}
