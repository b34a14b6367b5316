package com.pelmeren.mobile.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;

import app.core2.ActionLambda;
import app.core2.AndroidRelease;
import app.core2.TaskDispatcher;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HexFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSigningInfo;

import server.Backend;

/** Behind the signature check: each test sets a release on the update screen as a verified check would. */
@RunWith(RobolectricTestRunner.class)
public class UpdateInstallTest {
    private static final Backend SERVER = Backend.start();
    private final UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class).setup().get();
    private final ShadowPackageManager packages = shadowOf(activity.getPackageManager());

    /** An APK of this package and version, built by aapt. */
    private static byte[] apk(String packageName, int versionCode) throws Exception {
        File dir = Files.createTempDirectory("apk").toFile();
        File manifest = new File(dir, "AndroidManifest.xml");
        Files.writeString(manifest.toPath(), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + packageName
                + "\" android:versionCode=\"" + versionCode + "\"><application/></manifest>");
        File apk = new File(dir, "app.apk");
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", manifest.getPath(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath()).inheritIO().start();
        assertEquals(0, aapt.waitFor());
        return Files.readAllBytes(apk.toPath());
    }

    private static SigningInfo signedBy(String certificate) {
        SigningInfo info = Shadow.newInstanceOf(SigningInfo.class);
        ((ShadowSigningInfo) Shadow.extract(info)).setSignatures(new Signature[] {new Signature(certificate.getBytes())});
        return info;
    }

    /**
     * Serves the APK, sets the release (its size and digest may be changed by the test) and has
     * the package manager report the downloaded archive and this app as Android would.
     */
    private AndroidRelease serve(byte[] apk, String packageName, long size, String sha256) {
        SERVER.putFile("app-7.apk", apk);
        PackageInfo archive = new PackageInfo();
        archive.packageName = packageName;
        archive.setLongVersionCode(7);
        archive.signingInfo = signedBy("release key");
        packages.setPackageArchiveInfo(new File(activity.getFilesDir(), "update.apk").getAbsolutePath(), archive);
        packages.getInternalMutablePackageInfo(activity.getPackageName()).signingInfo = signedBy("release key");
        packages.setCanRequestPackageInstalls(true);
        return new AndroidRelease("stable", "com.example.app", 7, "1.7", "/api/android/releases/files/app-7.apk", sha256, size, 1, 1, "");
    }

    private static String sha256(byte[] bytes) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes));
    }

    /** Taps Download and waits while the screen is busy; the status text. */
    private Object download(AndroidRelease release) throws InterruptedException {
        waitWhileChecking();
        activity.statusState.setValue(release);
        activity.startInstall();
        waitWhileChecking();
        return activity.messageState.getValue();
    }

    private void waitWhileChecking() throws InterruptedException {
        for (int i = 0; i < 500 && (Boolean) activity.checkingState.getValue(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void verifiedDownloadOpensAnInstallSessionAndLaterCloses() throws Exception {
        byte[] apk = apk("com.example.app", 7);
        assertEquals("Installing version 1.7…", download(serve(apk, "com.example.app", apk.length, sha256(apk))));
        assertEquals(1, activity.getPackageManager().getPackageInstaller().getAllSessions().size());

        new ActionLambda(0, activity, UpdateActivity.class, "finish", "finish()V", 0, 0, 1).a();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDownloadNotMatchingTheSignedReleaseIsRefused() throws Exception {
        byte[] apk = apk("com.example.app", 7);
        assertEquals("Update size does not match signed metadata", download(serve(apk, "com.example.app", apk.length + 1, sha256(apk))));
        assertEquals("Update digest does not match signed metadata", download(serve(apk, "com.example.app", apk.length, "ab".repeat(32))));
        byte[] other = apk("com.example.other", 7);
        assertEquals("Update has the wrong application id", download(serve(other, "com.example.other", other.length, sha256(other))));
        assertEquals(0, activity.getPackageManager().getPackageInstaller().getAllSessions().size());
    }

    @Test
    public void withoutInstallPermissionTheScreenAsksForIt() throws Exception {
        byte[] apk = apk("com.example.app", 7);
        AndroidRelease release = serve(apk, "com.example.app", apk.length, sha256(apk));
        packages.setCanRequestPackageInstalls(false);
        download(release);
        // The settings screen's result, as the install permission launcher delivers it.
        new TaskDispatcher(0, activity).c(new g.b_2(Activity.RESULT_CANCELED, null));
        assertEquals("Allow updates from Northwind, then tap Download again.", activity.messageState.getValue());
        assertEquals(0, activity.getPackageManager().getPackageInstaller().getAllSessions().size());
    }
}
