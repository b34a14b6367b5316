/*
 * Handles page requests for permissions and file selection in the hosted WebView. Permission
 * requests are denied unconditionally. A file chooser request answers any callback already pending
 * in fileCallbackState with null, stores the new one there, and launches the chooser intent
 * through the launcher held by chooserLauncher; on any failure the new callback is cleared and
 * answered with null at once.
 */
package app.webview;

import android.content.Intent;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.core.g1_2;

import compose.host.ActivityOwnerTarget;

import kotlin.jvm.internal.Intrinsics;

/**
 * Chrome client that denies permission requests and opens the file chooser through the launcher.
 */
public final class AppChromeClient extends WebChromeClient {

    /**
     * Created by WebViewScreen and shared with it; holds the one callback still waiting for a
     * chooser result, or null.
     */
    public final g1_2 fileCallbackState;
    public final ActivityOwnerTarget chooserLauncher;

    public AppChromeClient(g1_2 fileCallbackState, ActivityOwnerTarget chooserLauncher) {

        this.fileCallbackState = fileCallbackState;
        this.chooserLauncher = chooserLauncher;
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Refused without looking at the requested resources, so this client grants a page nothing
        // it asks for.
        request.deny();
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(filePathCallback, "filePathCallback");
        Intrinsics.checkNotNullParameter(fileChooserParams, "fileChooserParams");
        // The earlier request is finished with no files before it is replaced, so it is not left
        // waiting.
        ValueCallback valueCallback = (ValueCallback) fileCallbackState.getValue();
        if (valueCallback != null) {
            valueCallback.onReceiveValue(null);
        }
        fileCallbackState.setValue(filePathCallback);
        Object result;
        try {
            Intent intent = fileChooserParams.createIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "createIntent(...)");
            // Read on each call; if nothing has set the launcher yet, the exception below is
            // caught and takes the failure path.
            g.g_2 launcher = chooserLauncher.launcherHolder.launcher;
            if (launcher == null) {
                throw new IllegalStateException("Launcher has not been initialized");
            }
            launcher.J(intent);
            result = Boolean.TRUE;
        } catch (Throwable error) {
            result = p6.b_2.k(error);
        }
        // Any throwable from the block goes through p6.b_2.k; when p7.l_2.a returns non-null for
        // the result, the chooser is treated as failed.
        if (p7.l_2.a(result) != null) {
            // Clearing the state before answering means later code reading fileCallbackState does
            // not find this already-answered callback.
            fileCallbackState.setValue(null);
            filePathCallback.onReceiveValue(null);
            result = Boolean.FALSE;
        }
        // true leaves the callback pending in fileCallbackState for the chooser result; false
        // means it was already answered with null.
        return ((Boolean) result).booleanValue();
    }
}
