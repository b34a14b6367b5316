// Stand-in for the Kotlin stdlib (R8 name): string concatenation helpers.
package b0;

public final class v_2 {
    public static String j(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String m(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
