// Stand-in for the Kotlin stdlib (R8 name): kotlin.text.Regex, wrapping the real one.
package m8;

public final class d_2 {
    private final kotlin.text.Regex regex;

    public d_2(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }
}
