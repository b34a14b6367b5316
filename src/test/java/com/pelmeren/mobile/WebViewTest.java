/*
 * Drives MainActivity under Robolectric against a local Backend. It checks how the board's WebView
 * navigates, handles back presses, file choosing, TLS errors, permission requests and renderer
 * crashes, starts calls from page messages, and registers the installation for push. Each test
 * first calls signedIn, which issues a server session, stores it as a cookie, starts the activity
 * and returns its WebView. Later steps act on that WebView through Robolectric's shadow and the
 * clients the activity installed. The main looper is idled after steps that post work, so
 * assertions see its effects.
 */
package com.pelmeren.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core2.AppDeployment;

import com.pelmeren.mobile.call.CallActivity;
import com.pelmeren.mobile.push.PelmeRenMessagingService;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFileChooserParams.class)
public class WebViewTest {
    /**
     * Started once for the class and shared by every test; ac_wendy is the peer that the
     * call-message tests name.
     */
    private static final Backend SERVER = Backend.start().addActor("ac_wendy", "Wendy");
    private static final String ORIGIN = AppDeployment.APP_URL;

    /**
     * Set by signedIn; tests read the running activity from it, and after a renderer crash it
     * returns the recreated one.
     */
    private ActivityController<MainActivity> controller;

    /** Starts the app signed in as a fresh actor and returns the board's web view. */
    private WebView signedIn(String actorId) {
        // Each test passes its own actor id, so sessions and push registrations on the shared
        // server stay apart.
        SERVER.addActor(actorId, "Tester");
        // The session cookie is stored before the activity is built, so it is already present when
        // the activity starts.
        CookieManager.getInstance().setCookie(AppDeployment.BOARD_URL, "CF_Authorization=" + SERVER.issueSession(actorId) + "; Path=/");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the work the activity posted while starting, so the WebView and its clients are in
        // place before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return Screens.find(controller.get().getWindow().getDecorView(), WebView.class);
    }

    /**
     * Builds a GET request with a gesture, no redirect and no headers; only the URL and whether it
     * targets the main frame vary between calls.
     */
    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void boardLoadsGoesBackInItsHistoryAndGetsChosenFiles() {
        WebView web = signedIn("ac_board");
        ShadowWebView page = shadowOf(web);
        assertEquals(ORIGIN, page.getLastLoadedUrl());
        MainActivity activity = controller.get();

        // Two history entries give the WebView a page to go back to, and the visited-history
        // callback tells the activity about the navigation to the second board.
        page.pushEntryToHistory(ORIGIN);
        page.pushEntryToHistory(ORIGIN + "/boards/2");
        page.getWebViewClient().doUpdateVisitedHistory(web, ORIGIN + "/boards/2", false);
        shadowOf(Looper.getMainLooper()).idle();
        // With history to return to, back moves the WebView one page back instead of finishing the
        // activity.
        activity.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // A one-slot array lets the lambda store the result, since a captured local must be
        // effectively final.
        Uri[][] chosen = new Uri[1][];
        ValueCallback<Uri[]> callback = value -> chosen[0] = value;
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[] {"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
        };
        // True means the chooser was taken over; the activity then starts the picker for a result
        // and passes the returned URI into the callback.
        assertTrue(page.getWebChromeClient().onShowFileChooser(web, callback, params));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Uri photo = Uri.parse("content://media/photo/7");
        // Feeding RESULT_OK with the photo's URI as data completes the pick, and the callback gets
        // an array whose first element is that URI.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(photo, chosen[0][0]);
    }

    @Test
    public void navigationStaysOnTheStartOriginAndAnAccessPageSignsOut() {
        WebView web = signedIn("ac_nav");
        WebViewClient client = shadowOf(web).getWebViewClient();
        Uri start = Uri.parse(ORIGIN);
        // A path on the start origin stays in the WebView, so the client returns false.
        assertFalse(client.shouldOverrideUrlLoading(web, request(ORIGIN + "/boards/1", true)));
        // A foreign host on the same port is overridden, and so is the start host on the next port
        // even for a subframe, so the check covers host and port in every frame.
        assertTrue(client.shouldOverrideUrlLoading(web, request("http://evil.example:" + start.getPort() + "/", true)));
        assertTrue(client.shouldOverrideUrlLoading(web, request("http://" + start.getHost() + ":" + (start.getPort() + 1) + "/", false)));
        MainActivity activity = controller.get();
        assertTrue(activity.isSignedIn());

        // Loading the Access login page means the session is gone: the client overrides it, and
        // once the posted work runs the activity is signed out, shows the session-expired text and
        // has destroyed its WebView.
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://team.cloudflareaccess.com/login", true)));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isSignedIn());
        assertNotNull(Screens.text(activity.getWindow().getDecorView(), activity.getString(dev.ggds.ggds.R.string.session_expired)));
        assertTrue(shadowOf(web).wasDestroyCalled());
    }

    @Test
    public void pageIsRefusedTlsErrorsAndPermissionsAndACrashRecreatesTheScreen() {
        WebView web = signedIn("ac_guard");
        // SslErrorHandler has no public constructor, so it is built by reflection; the error is
        // for the start origin itself, yet the handler is cancelled rather than allowed to
        // proceed.
        SslErrorHandler tls = ReflectionHelpers.callConstructor(SslErrorHandler.class);
        shadowOf(web).getWebViewClient().onReceivedSslError(web, tls, new SslError(SslError.SSL_UNTRUSTED, (android.net.http.SslCertificate) null, ORIGIN));
        assertTrue(shadowOf(tls).wasCancelCalled());
        boolean[] denied = new boolean[1];
        // The camera request comes from the start origin and is still denied.
        shadowOf(web).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            public Uri getOrigin() { return Uri.parse(ORIGIN); }
            public String[] getResources() { return new String[] {RESOURCE_VIDEO_CAPTURE}; }
            public void grant(String[] resources) { }
            public void deny() { denied[0] = true; }
        });
        assertTrue(denied[0]);

        MainActivity before = controller.get();
        // Returning true reports the crash as handled; after idling, the old WebView is destroyed
        // and the controller holds a new activity with its own WebView.
        assertTrue(shadowOf(web).getWebViewClient().onRenderProcessGone(web, new RenderProcessGoneDetail() {
            public boolean didCrash() { return true; }
            public int rendererPriorityAtExit() { return 0; }
        }));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(web).wasDestroyCalled());
        WebView fresh = Screens.find(controller.get().getWindow().getDecorView(), WebView.class);
        assertTrue(controller.get() != before && fresh != null && fresh != web);
    }

    @Test
    public void pageMessageStartsACallWithThatPeer() {
        WebView web = signedIn("ac_caller");
        MainActivity activity = controller.get();
        // A start_call message naming ac_wendy, sent with the start origin, is expected to open
        // CallActivity with the peer's id and name as extras.
        assertTrue(j4.l_2.postMessage(web, "PelmeRenAndroid", "{\"type\":\"start_call\",\"peerActorId\":\"ac_wendy\",\"peerName\":\"Wendy\"}", Uri.parse(ORIGIN), true));
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("ac_wendy", call.getStringExtra("peer_actor_id"));
        assertEquals("Wendy", call.getStringExtra("peer_name"));
    }

    @Test
    public void messagesFailingTheBridgeChecksOpenNothing() {
        WebView web = signedIn("ac_caller2");
        // Differs from the good message only in the case of the peer id.
        String bad = "{\"type\":\"start_call\",\"peerActorId\":\"AC_Wendy\",\"peerName\":\"Wendy\"}";
        String good = "{\"type\":\"start_call\",\"peerActorId\":\"ac_wendy\",\"peerName\":\"Wendy\"}";
        // Four messages each fail one check: the upper-case peer id, the good message with the
        // last argument false, a hangup type, and the good message from a foreign origin, where
        // the call returns false.
        j4.l_2.postMessage(web, "PelmeRenAndroid", bad, Uri.parse(ORIGIN), true);
        j4.l_2.postMessage(web, "PelmeRenAndroid", good, Uri.parse(ORIGIN), false);
        j4.l_2.postMessage(web, "PelmeRenAndroid", "{\"type\":\"hangup\"}", Uri.parse(ORIGIN), true);
        assertFalse(j4.l_2.postMessage(web, "PelmeRenAndroid", good, Uri.parse("https://evil.example"), true));
        // A null here covers all four sends, since any activity started by one of them would still
        // be queued.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    /** Waits (bounded) until the server has this many registrations for the actor. */
    private static List<String> registrations(String actorId, int count) throws InterruptedException {
        // Polls up to 400 times at 5 ms, about two seconds, idling the main looper each time so
        // main-thread callbacks of the registration can run; the list is returned whatever its
        // size, so callers assert the count.
        for (int i = 0; i < 400 && SERVER.registrations(actorId).size() < count; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return SERVER.registrations(actorId);
    }

    @Test
    public void finishedBoardPageRegistersTheInstallationForPush() throws Exception {
        p6.f_2.initializeApp(RuntimeEnvironment.getApplication());
        WebView web = signedIn("ac_push");
        // A finished page on the start origin queues a service start; Robolectric only records
        // started services, so the test runs PelmeRenMessagingService with that intent itself.
        shadowOf(web).getWebViewClient().onPageFinished(web, ORIGIN + "/");
        Intent registered = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(PelmeRenMessagingService.class, registered).create().startCommand(0, 1);
        List<String> ids = registrations("ac_push", 1);
        assertEquals(1, ids.size());
        // The id the server received must be the one stored in the installation preferences.
        String stored = RuntimeEnvironment.getApplication().getSharedPreferences("pelmeren_installation", 0).getString("firebase_installation_id", null);
        assertEquals(stored, ids.get(0));

        // A second finished page on the origin registers again with the same stored id, so the
        // server then holds two equal entries.
        shadowOf(web).getWebViewClient().onPageFinished(web, ORIGIN + "/boards/3");
        assertEquals(List.of(stored, stored), registrations("ac_push", 2));
    }

    @Test
    public void otherOriginsAndMalformedIdsRegisterNothing() throws Exception {
        p6.f_2.initializeApp(RuntimeEnvironment.getApplication());
        WebView web = signedIn("ac_push2");
        // A page from another origin starts no service.
        shadowOf(web).getWebViewClient().onPageFinished(web, "http://evil.example/");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        // commit writes synchronously, so the malformed id is in place before the next page
        // finishes.
        RuntimeEnvironment.getApplication().getSharedPreferences("pelmeren_installation", 0).edit().putString("firebase_installation_id", "short").commit();
        shadowOf(web).getWebViewClient().onPageFinished(web, ORIGIN + "/");
        shadowOf(Looper.getMainLooper()).idle();
        Intent registered = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(PelmeRenMessagingService.class, registered).create().startCommand(0, 1);
        List<String> ids = registrations("ac_push2", 1);
        assertEquals(1, ids.size());
        // The registration still happens, but not with the malformed stored id.
        assertFalse(ids.contains("short"));
    }
}
