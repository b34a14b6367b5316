// Stand-in for the Kotlin runtime: Function1 under an invented name; it is kotlin.jvm.functions.Function1.
package functions;

public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
