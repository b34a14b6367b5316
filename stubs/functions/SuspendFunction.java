// Stand-in for the Kotlin runtime: Function2 under another invented name (used for a (composer, changed) restart lambda).
package functions;

public interface SuspendFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
