/*
 * Drives one Robolectric run through MainActivity and then UpdateActivity, with native graphics so
 * that each screen can be drawn into a bitmap. Sign-in reads the callback link from an unfollowed
 * redirect of the authorize page and delivers it as a new intent. Each screen is captured by show
 * only after a bounded wait for its state to settle.
 */
package com.pelmeren.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelmeren.mobile.update.UpdateActivity;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import server.Backend;

/**
 * Starts the app as a user would, against the server stand-in: the start screen signed out, a sign-in
 * through the browser page, the signed-in screen, then the update screen. Prints what each screen
 * shows and writes a screenshot of it under target/screens/. Run by name: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private static final Backend SERVER = Backend.start().addActor("ac_you", "You");

    @Test
    public void start() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        show("main-signed-out", main.get());
        SERVER.signInAs("ac_you");
        Screens.click(main.get().getWindow().getDecorView(), "Continue with Google");
        Uri page = shadowOf(main.get()).getNextStartedActivity().getData();
        OkHttpClient browser = new OkHttpClient.Builder().followRedirects(false).build();
        try (Response response = browser.newCall(new Request.Builder().url(page.toString()).build()).execute()) {
            // Delivering the callback link to the running activity completes sign-in the way a
            // browser returning to the app would.
            main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(response.header("Location"))));
        }
        // Waits up to 1000 rounds of 5 ms plus a looper idle. If sign-in has not finished by then,
        // the signed-in capture is taken anyway.
        for (int i = 0; i < 1000 && !main.get().isSignedIn(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        show("main-signed-in", main.get());
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        // The update screen is captured once busyState turns false or the loop runs out.
        for (int i = 0; i < 1000 && (Boolean) update.busyState.getValue(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        show("update", update);
    }

    private static void show(String name, Activity activity) throws Exception {
        // Idling first lets pending layout and state updates apply before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        StringBuilder out = new StringBuilder("== " + name + "\n");
        describe(screen, out, "");
        System.out.print(out);
        File dir = new File("target/screens");
        dir.mkdirs();
        // The bitmap takes the decor view's laid-out size, and createBitmap throws if the width or
        // height is zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    private static void describe(View view, StringBuilder out, String indent) {
        // The checks run in order, so a clickable TextView or ProgressBar prints as itself, not as
        // a button.
        if (view instanceof TextView) {
            out.append(indent).append("text: ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof WebView) {
            out.append(indent).append("web view: ").append(shadowOf((WebView) view).getLastLoadedUrl()).append('\n');
            // A WebView is reported by its last loaded URL, and its children are not walked.
            return;
        } else if (view instanceof ProgressBar) {
            out.append(indent).append("progress indicator\n");
        } else if (view.isClickable()) {
            out.append(indent).append(view.isEnabled() ? "button:\n" : "button (disabled):\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children of a clickable view get two more spaces of indent, so a button's label
                // prints under it.
                describe(group.getChildAt(i), out, view.isClickable() ? indent + "  " : indent);
            }
        }
    }
}
