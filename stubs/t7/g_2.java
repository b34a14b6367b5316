// Stand-in for the Kotlin runtime (R8 name): CoroutineContext.Key (a marker).
package t7;

public interface g_2 {
}
