// Stand-in for the Kotlin runtime (R8 name): CoroutineContext.Element.
package t7;

public interface f_2 extends h_2 {
}
