// Stand-in for the Kotlin runtime: three-part string concatenation under an invented name.
package runtime;

public final class Strings {
    public static String concat(Object first, Object second, Object third) {
        return "" + first + second + third;
    }
}
