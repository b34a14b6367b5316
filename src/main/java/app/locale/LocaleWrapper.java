/*
 * Wraps a Locale so that equality, hashing and text output all use its language tag: two distinct
 * Locale objects that both give the tag en-US are equal and hash alike.
 */
package app.locale;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleWrapper {

    public final Locale locale;

    public LocaleWrapper(Locale locale) {

        this.locale = locale;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) return false;
        if (!(o instanceof LocaleWrapper)) return false;
        if (this == o) return true;
        return Intrinsics.areEqual(this.locale.toLanguageTag(), ((LocaleWrapper) o).locale.toLanguageTag());
    }

    @Override
    public final int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }

    @Override
    public final String toString() {
        return this.locale.toLanguageTag();
    }
}
