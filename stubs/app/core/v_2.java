// Stand-in for Jetpack Compose runtime: merged R8 helpers: setCompositeKeyHash apply (r) and Kotlin data-class hash/toString helpers (d, m).
package app.core;

public final class v_2 {
    /** ComposeUiNode.SetCompositeKeyHash applied through the composer. */
    public static void r(int hash, s_2 composer, int key, Object setter) {
        composer.e0(Integer.valueOf(hash));
    }

    public static int d(int accumulated, String value, int multiplier) {
        return (accumulated + value.hashCode()) * multiplier;
    }

    public static String m(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
