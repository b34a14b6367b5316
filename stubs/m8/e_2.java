// Stand-in for the Kotlin stdlib (R8 name): StringsKt; b0 = isBlank (null counts as blank), k0 = trimEnd(chars).
package m8;

public final class e_2 {
    public static boolean b0(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    public static String k0(String text, char... chars) {
        return kotlin.text.StringsKt.trimEnd(text, chars);
    }
}
