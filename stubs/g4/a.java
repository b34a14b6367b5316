// Stand-in for AndroidX core (R8 name): ViewCompat API 29 helper; c returns the view's content capture session.
package g4;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class a {
    public static ContentCaptureSession c(View view) {
        return view.getContentCaptureSession();
    }
}
