/*
 * Receives CallForegroundService's reply through the "result_receiver" extra and runs the stored
 * callback; other result codes and the bundle are ignored.
 */
package app.call.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import b0.d2_2;

public final class ScreenShareReceiver extends ResultReceiver {
    public final d2_2 callback;

    public ScreenShareReceiver(d2_2 callback, Handler handler) {
        // The handler decides which thread runs onReceiveResult, and CallResultListener passes one
        // on the main looper.
        super(handler);
        this.callback = callback;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        // Result code 1 runs the pending action.
        if (resultCode == 1) {
            this.callback.a();
        }
    }
}
