/*
 * Drives the update screen's download-and-install path under Robolectric against a local backend,
 * checking that a matching APK opens an install session and that a mismatching one is refused.
 * Each test builds a real APK with aapt. The serve helper publishes it and sets up the shadow
 * package manager with the archive info, matching certificates and the install permission. The
 * download helper then sets the release, taps the button and waits for the screen to go idle, and
 * shows checks the resulting message. Session counts from the package installer confirm whether
 * installation began.
 */
package com.pelmeren.mobile.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;

import app.core2.AndroidRelease;

import com.pelmeren.mobile.Screens;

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
    /**
     * Shared by all tests in the class; serve overwrites the same app-7.apk each time, so later
     * calls in a test replace earlier downloads.
     */
    private static final Backend SERVER = Backend.start();
    /**
     * JUnit makes a new instance per test, so each test gets a freshly set-up screen.
     */
    private final UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class).setup().get();
    private final ShadowPackageManager packages = shadowOf(activity.getPackageManager());

    /** An APK of this package and version, built by aapt. */
    private static byte[] apk(String packageName, int versionCode) throws Exception {
        // A fresh temporary directory per call keeps the manifests and APKs of different packages
        // apart.
        File dir = Files.createTempDirectory("apk").toFile();
        File manifest = new File(dir, "AndroidManifest.xml");
        // Only the package name and version code vary; the application element is empty.
        Files.writeString(manifest.toPath(), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + packageName
                + "\" android:versionCode=\"" + versionCode + "\"><application/></manifest>");
        File apk = new File(dir, "app.apk");
        // Needs aapt on the PATH and the framework resources at this fixed path; inheritIO sends
        // aapt's output to the test's own output.
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", manifest.getPath(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath()).inheritIO().start();
        // A nonzero exit fails the test here rather than with a missing file later.
        assertEquals(0, aapt.waitFor());
        return Files.readAllBytes(apk.toPath());
    }

    /**
     * The certificate is just the string's bytes, so two calls with the same text give equal
     * signatures.
     */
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
        // Tied to filesDir/update.apk, so whatever the screen downloads there is reported as this
        // package, version 7, signed by the release key; the wrong-id case passes another package
        // name here.
        packages.setPackageArchiveInfo(new File(activity.getFilesDir(), "update.apk").getAbsolutePath(), archive);
        // The installed app gets the same certificate, so certificates match and each test varies
        // only size, digest or package name.
        packages.getInternalMutablePackageInfo(activity.getPackageName()).signingInfo = signedBy("release key");
        // Granted by default; the permission test turns it off after this call.
        packages.setCanRequestPackageInstalls(true);
        // The release always names com.example.app, version 7 and the served path, whatever
        // package the archive reports; size and digest come from the caller so a test can make
        // them disagree with the bytes.
        return new AndroidRelease("stable", "com.example.app", 7, "1.7", "/api/android/releases/files/app-7.apk", sha256, size, 1, 1, "");
    }

    private static String sha256(byte[] bytes) throws Exception {
        // Lowercase hex, 64 characters for SHA-256.
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes));
    }

    /** Sets the release as a verified check would, taps Download and waits while the screen is busy. */
    private UpdateInstallTest download(AndroidRelease release) throws InterruptedException {
        // Lets any earlier download on the same screen finish before its release is replaced.
        Screens.waitFor(() -> !(Boolean) activity.busyState.getValue());
        activity.releaseState.setValue(release);
        // Running the main looper lets the screen redraw with the new release before the button is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The click must find the labelled button, or the test fails here.
        assertTrue(Screens.click(activity.getWindow().getDecorView(), "Download and install"));
        Screens.waitFor(() -> !(Boolean) activity.busyState.getValue());
        // Returned so a call can be chained with shows.
        return this;
    }

    private void shows(String text) {
        // Idled first so a state change just made is drawn; the text doubles as the failure
        // message.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(text, Screens.text(activity.getWindow().getDecorView(), text));
    }

    @Test
    public void verifiedDownloadOpensAnInstallSession() throws Exception {
        byte[] apk = apk("com.example.app", 7);
        download(serve(apk, "com.example.app", apk.length, sha256(apk))).shows("Installing version 1.7…");
        // One session means the verified archive reached the package installer.
        assertEquals(1, activity.getPackageManager().getPackageInstaller().getAllSessions().size());
    }

    @Test
    public void aDownloadNotMatchingTheSignedReleaseIsRefused() throws Exception {
        byte[] apk = apk("com.example.app", 7);
        // One byte more than the APK, with its correct digest.
        download(serve(apk, "com.example.app", apk.length + 1, sha256(apk))).shows("Update size does not match signed metadata");
        // Same length as a SHA-256 hex string, 64 characters, but not this APK's digest.
        download(serve(apk, "com.example.app", apk.length, "ab".repeat(32))).shows("Update digest does not match signed metadata");
        byte[] other = apk("com.example.other", 7);
        // Size and digest match these bytes, but the archive reports com.example.other while the
        // release asks for com.example.app.
        download(serve(other, "com.example.other", other.length, sha256(other))).shows("Update has the wrong application id");
        assertEquals(0, activity.getPackageManager().getPackageInstaller().getAllSessions().size());
    }

    /** Download without the permission opens its settings screen; coming back without it shows the hint. */
    @Test
    public void withoutInstallPermissionTheScreenAsksForIt() throws Exception {
        byte[] apk = apk("com.example.app", 7);
        AndroidRelease release = serve(apk, "com.example.app", apk.length, sha256(apk));
        // Turned off after serve, which grants it.
        packages.setCanRequestPackageInstalls(false);
        download(release);
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.getAction());
        // Returning cancelled, as when the user leaves settings without granting, must lead to the
        // hint.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        shows("Allow updates from Northwind, then tap Download again.");
        assertEquals(0, activity.getPackageManager().getPackageInstaller().getAllSessions().size());
    }
}
