/*
 * Wraps single platform builder setters so each takes one call: job importance while in the
 * foreground, a required network request, and fallback-font line spacing for StaticLayout.
 */
package app.core2;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.StaticLayout;

public abstract class PlatformBuilderHelper {
    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground( true );
    }

    public static void requireNetwork(JobInfo.Builder builder, NetworkRequest request) {
        builder.setRequiredNetwork( request );
    }

    public static void enableFallbackLineSpacing(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks( true );
    }
}
