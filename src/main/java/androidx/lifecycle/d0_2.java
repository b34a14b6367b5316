// The app's lambdas that R8 merged into one Runnable class; code 15 handles a screen capture stopped by the system.
package androidx.lifecycle;

import app.call.ui.CallSession;
import app.call.ui.CallVideoToggle;
import app.call.ui.VideoSourceType;

public final class d0_2 implements Runnable {
    public final int d;
    public final Object e;

    public d0_2(int code, Object captured) {
        this.d = code;
        this.e = captured;
    }

    @Override
    public void run() {
        switch (this.d) {
            case 15: {
                CallSession session = (CallSession) this.e;
                VideoSourceType source = session.stopScreenShare();
                new CallVideoToggle(session.callUi, source).invoke();
                return;
            }
            default:
                return;
        }
    }
}
