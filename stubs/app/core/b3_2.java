// Stand-in for Jetpack Compose runtime: ProvidableCompositionLocal (R8 name), with the default a composition reads when none is provided.
package app.core;

public class b3_2 {
    private final kotlin.jvm.functions.Function1<s_2, Object> defaultValue;

    public b3_2() {
        this(null);
    }

    public b3_2(kotlin.jvm.functions.Function1<s_2, Object> defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object defaultValue(s_2 composer) {
        return defaultValue != null ? defaultValue.invoke(composer) : null;
    }
}
