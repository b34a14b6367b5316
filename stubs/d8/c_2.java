// Stand-in for the Kotlin runtime (R8 name): Function1, whose invoke is f(p).
package d8;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object f(Object p);

    @Override
    default Object invoke(Object p) {
        return f(p);
    }
}
