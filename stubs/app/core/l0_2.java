// Stand-in for Jetpack Compose runtime: DisposableEffectImpl (R8 name): the remembered effect holding its (scope) -> result lambda.
package app.core;

public final class l0_2 implements s_2.Observer {
    public final kotlin.jvm.functions.Function1 d;
    private m0_2 result;

    public l0_2(kotlin.jvm.functions.Function1 effect) {
        this.d = effect;
    }

    @Override
    public void remembered() {
        result = (m0_2) d.invoke(new core.DisposableScope());
    }

    @Override
    public void forgotten() {
        if (result != null) {
            result.dispose();
            result = null;
        }
    }
}
