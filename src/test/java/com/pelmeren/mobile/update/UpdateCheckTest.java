/*
 * Checks the signed update flow. Starting MainActivity schedules the background check, and a
 * release signed with an unknown key is rejected without a notification. Network failures are
 * retried until the attempt count reaches three. The update notification opens UpdateActivity,
 * which shows progress and then the check's outcome. foreignEnvelope builds the bad release the
 * server hands out.
 */
package com.pelmeren.mobile.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.work.CoroutineWorker.Result;
import androidx.work.WorkManager;

import app.core2.AndroidRelease;

import com.pelmeren.mobile.MainActivity;
import com.pelmeren.mobile.Screens;

import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.time.Duration;
import java.util.Base64;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSystemClock;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private static final Backend SERVER = Backend.start();
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

    /** A well-formed release envelope signed with a key that is not the app's. */
    static String foreignEnvelope() throws Exception {
        // A complete payload whose sha256 is 64 hex characters and whose other fields are well
        // formed, so only the signature can fail.
        String payload = "{\"version\":1,\"channel\":\"stable\",\"packageName\":\"com.example.app\",\"versionCode\":7,\"versionName\":\"1.7\","
                + "\"apkPath\":\"/api/android/releases/files/app-7.apk\",\"sha256\":\"" + "ab".repeat(32) + "\",\"size\":1000,\"publishedAt\":1}";
        // A fresh P-256 key pair is made on every call and its public key is discarded, so no
        // signature it makes can match a key the app holds.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(generator.generateKeyPair().getPrivate());
        signer.update(payload.getBytes());
        // Payload and signature are both URL-safe Base64 without padding.
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        return "{\"version\":1,\"payload\":\"" + base64.encodeToString(payload.getBytes()) + "\",\"signature\":\"" + base64.encodeToString(signer.sign()) + "\"}";
    }

    @Test
    public void startingTheAppSchedulesOneCheckThatRejectsAForeignRelease() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Starting the activity twice must still leave a single scheduled check under the unique
        // name.
        Robolectric.buildActivity(MainActivity.class).setup();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, WorkManager.getInstance(app).c.w().d("pelmeren-signed-update-check").size());

        SERVER.setRelease(foreignEnvelope());
        // The single due run succeeds, so the check finished rather than retrying, and it posts
        // nothing for the foreign release.
        assertEquals(List.of(Result.success()), WorkManager.getInstance(app).runDueWork());
        assertEquals(0, notifications.size());
    }

    @Test
    public void aFailingNetworkIsRetriedWhileRunAttemptCountIsBelowThree() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Makes the server drop its next four release answers, so every run here fails on the
        // network.
        SERVER.dropReleaseAnswers(4);
        // The first three runs ask for a retry; the fourth, at run attempt count three, gives up
        // with success. Advancing the clock five minutes makes each backed-off retry due.
        for (Result expected : List.of(Result.retry(), Result.retry(), Result.retry(), Result.success())) {
            assertEquals(List.of(expected), WorkManager.getInstance(app).runDueWork());
            ShadowSystemClock.advanceBy(Duration.ofMinutes(5));
        }
    }

    @Test
    public void updateNotificationOpensTheUpdateScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Calls the notification method directly on a worker built with a random id and zero run
        // attempts.
        new UpdateWorker(app, new androidx.work.WorkerParameters(java.util.UUID.randomUUID(), 0)).showUpdateNotification(
                new AndroidRelease("stable", "com.example.app", 7, "1.7", "/api/android/releases/files/app-7.apk", "ab".repeat(32), 1000, 1, 1, ""));
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals(UpdateActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** Whether the progress indicator follows the title and the status text. */
    private static boolean showsProgress(View screen, String status) {
        // Index 2 is the child after the title and the status text; if the status is missing,
        // Screens.text returns null and this throws.
        return ((ViewGroup) Screens.text(screen, status).getParent()).getChildAt(2) instanceof ProgressBar;
    }

    /** Progress while the server has not answered (its lock held), then the check's message with Later enabled. */
    @Test
    public void updateScreenChecksOnOpenAndShowsTheOutcome() throws Exception {
        SERVER.setRelease(foreignEnvelope());
        UpdateActivity activity;
        View screen;
        // Holding the server's monitor keeps it from answering, so the screen is seen mid-check:
        // progress is shown and Later is disabled.
        synchronized (SERVER) {
            activity = Robolectric.buildActivity(UpdateActivity.class).setup().get();
            screen = activity.getWindow().getDecorView();
            assertTrue(showsProgress(screen, "Checking signed update\u2026"));
            assertFalse(((View) Screens.text(screen, "Later").getParent()).isEnabled());
        }
        // Once the lock is released the check completes and reports the invalid signature, with no
        // progress bar and no download button; Later is then enabled and finishes the activity.
        Screens.waitFor(() -> Screens.text(screen, "Update signature is invalid") != null);
        assertFalse(showsProgress(screen, "Update signature is invalid"));
        assertNull(Screens.text(screen, "Download and install"));
        assertTrue(Screens.click(screen, "Later"));
        assertTrue(activity.isFinishing());
    }
}
