// Stand-in for Jetpack Compose runtime: DisposableEffectImpl (R8 name): the remembered effect holding its (scope) -> result lambda.
package app.core;

public final class l0_2 {
    public final kotlin.jvm.functions.Function1 d;

    public l0_2(kotlin.jvm.functions.Function1 effect) {
        this.d = effect;
    }
}
