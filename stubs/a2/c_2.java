// Stand-in for AndroidX core (R8 name): ContentCaptureSessionCompat, wrapping a session and its view.
package a2;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class c_2 {
    private final ContentCaptureSession session;
    private final View view;

    public c_2(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }
}
