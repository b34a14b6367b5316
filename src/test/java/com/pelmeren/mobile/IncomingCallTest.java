/*
 * Robolectric tests of the incoming-call flow in MainActivity against a local Backend. Another
 * actor places a call through the server's HTTP API, and the activity's poll picks it up and shows
 * a consent dialog. The tests check that Answer starts CallActivity with the call id, that Decline
 * reaches the server and clears the state, and that nothing is polled while signed out. All tests
 * share one server, so each uses its own actor id to keep their calls apart.
 */
package com.pelmeren.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;

import app.core2.AppDeployment;

import com.pelmeren.mobile.call.CallActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
    /**
     * One server serves the whole class, with the calling actor registered before any test runs.
     */
    private static final Backend SERVER = Backend.start().addActor("ac_carol", "Carol");

    /** Carol calls the actor through the server, as her own app would. */
    private static String callFromCarol(String actorId) throws Exception {
        // The caller authenticates with a session cookie the server issues for its own actor id.
        Request request = new Request.Builder().url(SERVER.url() + "/v1/calls")
                .header("Cookie", "CF_Authorization=" + SERVER.issueSession("ac_carol"))
                .post(RequestBody.create("{\"peerActorId\":\"" + actorId + "\"}", MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The response carries the new call's id, which the tests compare with what the app
            // reports.
            return new JSONObject(response.body().string()).getString("id");
        }
    }

    private static MainActivity start(String actorId, boolean signedIn) {
        SERVER.addActor(actorId, "Tester");
        if (signedIn) {
            // The cookie is set before the activity is built, so the activity already counts as
            // signed in during setup.
            CookieManager.getInstance().setCookie(AppDeployment.BOARD_URL, "CF_Authorization=" + SERVER.issueSession(actorId) + "; Path=/");
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Lets polls run (3 s apart on the main looper's clock, fetching on IO threads) until the condition holds or time is up. */
    private static boolean poll(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds run, each sleeping 5 ms for the IO fetch and advancing the looper 100
        // ms. That gives 30 s of looper time, about ten poll intervals.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return condition.getAsBoolean();
    }

    private static View shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing counts, so a dismissed one reads as none.
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    @Test
    public void ringingCallAsksConsentAndAnswerOpensTheCall() throws Exception {
        MainActivity activity = start("ac_dave", true);
        String callId = callFromCarol("ac_dave");
        assertTrue(poll(() -> shownDialog() != null));
        View dialog = shownDialog();
        assertNotNull(Screens.text(dialog, "Incoming call"));
        assertNotNull(Screens.text(dialog, "Carol"));
        assertNotNull(Screens.text(dialog, "Decline"));

        // The click result is asserted so that a missing or disabled Answer button fails here, not
        // at the intent check.
        assertTrue(Screens.click(dialog, "Answer"));
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(callId, call.getStringExtra("call_id"));
    }

    @Test
    public void declineTellsTheServerAndTheNextPollShowsNothing() throws Exception {
        MainActivity activity = start("ac_erin", true);
        String callId = callFromCarol("ac_erin");
        assertTrue(poll(() -> shownDialog() != null));
        assertTrue(Screens.click(shownDialog(), "Decline"));
        assertTrue(poll(() -> SERVER.declines().contains(callId)));
        // Advancing one 3 s interval lets one more poll run, and after it no dialog and no call
        // may remain.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shownDialog());
        assertNull(activity.incomingCall.getValue());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void signedOutAppDoesNotPoll() throws Exception {
        MainActivity activity = start("ac_frank", false);
        // The cookie is set only after start, so the activity stays signed out and the first poll
        // loop must run out without a call.
        CookieManager.getInstance().setCookie(AppDeployment.BOARD_URL, "CF_Authorization=" + SERVER.issueSession("ac_frank") + "; Path=/");
        callFromCarol("ac_frank");
        assertFalse(poll(() -> activity.incomingCall.getValue() != null));
        // Marking the activity signed in is enough to start polling, and the ringing call is then
        // found.
        activity.setSignedIn(true);
        assertTrue(poll(() -> activity.incomingCall.getValue() != null));
    }
}
