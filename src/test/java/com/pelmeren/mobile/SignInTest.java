/*
 * Robolectric tests of MainActivity's browser sign-in with PKCE against a local Backend. Tapping
 * the sign-in button saves a verifier and state and opens the server's authorize page. The test
 * fetches that page without following redirects to get the callback link, then hands the link to
 * the activity as a new intent. The tests check that a good callback signs in and shows the
 * WebView, that a wrong state or a rejected code leaves its status message, and that requireSignIn
 * signs out with the session-expired message.
 */
package com.pelmeren.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.webkit.CookieManager;

import app.core2.ActionLambda;
import app.core2.AppDeployment;

import dev.ggds.ggds.R;

import java.security.MessageDigest;
import java.util.Base64;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static final Backend SERVER = Backend.start().addActor("ac_alice", "Alice");
    /**
     * This value matches neither the saved state nor any code the server issued, and it replaces
     * one of them at a time.
     */
    private static final String FORGED = "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";

    /**
     * Each test gets a fresh activity already set up, so the sign-in button is on screen.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    /** Taps the sign-in button's action and returns the page the browser is sent to. */
    private Uri startSignIn() {
        assertTrue(Screens.click(activity.getWindow().getDecorView(), "Continue with Google"));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        return browser.getData();
    }

    /** Plays the browser on the sign-in page: the callback link it redirects to. */
    private static String openInBrowser(Uri page) throws Exception {
        // Redirects are not followed, so the Location header holding the callback link can be read
        // instead of fetched.
        OkHttpClient browser = new OkHttpClient.Builder().followRedirects(false).build();
        try (Response response = browser.newCall(new Request.Builder().url(page.toString()).build()).execute()) {
            return response.header("Location");
        }
    }

    /** Delivers the link to the running activity and waits while completeSignIn runs. */
    private void deliver(String link) throws InterruptedException {
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        // Waits while completingSignIn is true, for up to 1000 rounds of a 5 ms sleep plus a
        // looper idle, so the off-thread exchange can finish.
        for (int i = 0; i < 1000 && (Boolean) activity.completingSignIn.getValue(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void startSignInSavesPkceValuesAndOpensTheSignInPage() throws Exception {
        Uri page = startSignIn();
        SharedPreferences prefs = activity.getSharedPreferences("ggds-access-auth", Context.MODE_PRIVATE);
        // The challenge must be the base64url SHA-256 of the saved verifier, as the S256 method
        // requires.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(prefs.getString("pkce-verifier", "").getBytes());
        // Clearing the query leaves the page's base URL to compare with the server's authorize
        // path.
        assertEquals(SERVER.url() + "/v1/platform/access/authorize", page.buildUpon().clearQuery().build().toString());
        assertEquals(Base64.getUrlEncoder().withoutPadding().encodeToString(digest), page.getQueryParameter("code_challenge"));
        assertEquals("S256", page.getQueryParameter("code_challenge_method"));
        assertEquals(prefs.getString("oauth-state", null), page.getQueryParameter("state"));
        assertEquals("ggds://access/callback", page.getQueryParameter("redirect_uri"));
        // issued-at must be a fresh timestamp, within one minute of now.
        assertTrue(System.currentTimeMillis() - prefs.getLong("issued-at", 0) < 60_000);
    }

    @Test
    public void callbackLinkFromTheSignInPageSignsIn() throws Exception {
        // Sets which actor the server's sign-in page signs in as.
        SERVER.signInAs("ac_alice");
        assertFalse(activity.isSignedIn());
        deliver(openInBrowser(startSignIn()));
        assertTrue(activity.isSignedIn());
        assertTrue(activity.signInManager.getValue().hasSessionCookie());
        // A successful sign-in leaves no status message behind.
        assertNull(activity.statusMessage.getValue());
        shadowOf(Looper.getMainLooper()).idle();
        // The signed-in screen is recognised by a WebView in the view tree once the looper has
        // run.
        assertNotNull(Screens.find(activity.getWindow().getDecorView(), android.webkit.WebView.class));
    }

    @Test
    public void mismatchedStateAndRejectedCodeLeaveTheirMessage() throws Exception {
        SERVER.signInAs("ac_alice");
        Uri callback = Uri.parse(openInBrowser(startSignIn()));
        // The real code with a wrong state must fail on the state check.
        deliver("ggds://access/callback?code=" + callback.getQueryParameter("code") + "&state=" + FORGED);
        assertEquals("Nimbus sign-in state did not match", activity.statusMessage.getValue());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Screens.text(activity.getWindow().getDecorView(), "Nimbus sign-in state did not match"));
        // The saved state with a code the server never issued passes the state check but is
        // refused by the server.
        deliver("ggds://access/callback?code=" + FORGED + "&state=" + callback.getQueryParameter("state"));
        assertEquals("Nimbus rejected the sign-in", activity.statusMessage.getValue());
        // After either failure the activity is still signed out and no longer completing sign-in.
        assertFalse(activity.isSignedIn());
        assertFalse((Boolean) activity.completingSignIn.getValue());
    }

    @Test
    public void accessRedirectSignsOutWithSessionExpired() {
        // The cookie is set before this second activity is built so it starts signed in.
        CookieManager.getInstance().setCookie(AppDeployment.BOARD_URL, "CF_Authorization=" + SERVER.issueSession("ac_alice") + "; Path=/");
        MainActivity signedIn = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(signedIn.isSignedIn());
        // Runs MainActivity.requireSignIn through an ActionLambda of kind 5.
        new ActionLambda(0, signedIn, MainActivity.class, "requireSignIn", "requireSignIn()V", 0, 0, 5).a();
        assertFalse(signedIn.isSignedIn());
        // Signing out also removes the session cookie, not just the signed-in flag.
        assertFalse(signedIn.signInManager.getValue().hasSessionCookie());
        assertEquals(signedIn.getString(R.string.session_expired), signedIn.statusMessage.getValue());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Screens.text(signedIn.getWindow().getDecorView(), signedIn.getString(R.string.session_expired)));
    }
}
