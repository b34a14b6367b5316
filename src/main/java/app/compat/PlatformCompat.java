package app.compat;

import android.app.job.JobInfo;
import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.net.NetworkRequest;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

/**
 * Each method calls a platform API directly; no SDK-version check is made here.
 */
public abstract class PlatformCompat {
    /**
     * Marks a [JobInfo] as expedited.
     *
     * @param builder builder being used to assemble the [JobInfo]
     */
    public static void markExpedited(JobInfo.Builder builder) {
        builder.setExpedited( true );
    }

    /**
     * Lets the network request include networks owned by other UIDs.
     *
     * @param builder network request builder being finished
     */
    public static void includeOtherUidNetworks(NetworkRequest.Builder builder) {
        builder.setIncludeOtherUidNetworks( true );
    }

    /**
     * Returns the translated text value of a translation response.
     *
     * @param value platform translation response
     */
    public static TranslationResponseValue translatedText(ViewTranslationResponse value) {
        // "android:text" is the platform key for a view's text value. putTranslationText writes
        // the same key, so the two must stay in step.
        return value.getValue( "android:text" );
    }

    /**
     * Creates a [ViewTranslationRequest] builder.
     *
     * @param autofillId autofill identifier for the view requesting translation
     * @param virtualChildId virtual child id of the view
     * @return a builder for [ViewTranslationRequest]
     */
    public static ViewTranslationRequest.Builder translationRequestBuilder(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder( autofillId, virtualChildId );
    }

    /**
     * Sets the text value on a translation request builder.
     *
     * @param builder target [ViewTranslationRequest.Builder] being prepared
     * @param value text value to translate
     */
    public static void putTranslationText(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        builder.setValue( "android:text", value );
    }

    /**
     * Returns the first font of a shaped text run.
     *
     * @param positionedGlyphs shaping result returned by [TextRunShaper]
     * @return the primary font in the shaped text run
     */
    public static Font firstFont(PositionedGlyphs positionedGlyphs) {
        // Precondition: the shaped run holds at least one glyph.
        return positionedGlyphs.getFont( 0 );
    }

    /**
     * Shapes a single space using the provided paint.
     *
     * @param paint paint describing the text style and size
     * @return positioned glyphs for the space character
     */
    public static PositionedGlyphs shapeSpaceRun(Paint paint) {
        int length = " ".length();
        // The single space is both the shaped range and the context range (0 to 1), shaped
        // left-to-right at origin (0, 0).
        return TextRunShaper.shapeTextRun( " ", 0, length, 0, length, 0f, 0f, false, paint );
    }

    public static void noOp() {}

}
