// Stand-in for the Kotlin runtime (R8 name): Function0, whose invoke is a().
package d8;

public interface a extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
