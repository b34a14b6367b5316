// Stand-in for the Kotlin stdlib: String.toLongOrNull under an invented name.
package text;

public final class StringParsing {
    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
