// Stand-in for the Kotlin runtime: Function2 under an invented name; it is kotlin.jvm.functions.Function2.
package functions;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
