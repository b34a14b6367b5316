// Stand-in for the Kotlin stdlib: kotlin.text.Regex under an invented name, wrapping the real one.
package text;

public final class RegexMatcher {
    private final kotlin.text.Regex regex;

    public RegexMatcher(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }
}
