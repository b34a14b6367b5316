/*
 * Builds the Compose UI of the call screen, with kind choosing one of four bodies. Kind 2 draws a
 * full-size background surface whose content is a kind 0 instance. Kind 0 lays out a full-size box
 * holding the remote video, a name and status panel, an optional local preview and two rows of
 * control buttons. Kinds 1 and 3 only call CallActivity.CallContent, with different flag values.
 * Shown values are read from CallActivity state holders during composition, and click actions are
 * cached in the composer and rebuilt only when the activity or session they target changes.
 */
package app.call.ui;

import androidx.compose.foundation.layout.FillElement;

import app.core.c1_2;
import app.core.q1;
import app.core.s_2;
import app.core.v1_2;
import app.core.v_2;

import com.pelmeren.mobile.call.CallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import m1.w_2;

import r.e0_2;
import r.g0_2;
import r.h0_2;
import r.z_2;

import app.core2.ActionLambda;

import u0.y_2;

import y.o0_2;
import y.w0_2;
import y.y0_2;

public final class CallScreenContent implements Function2 {
    /**
     * 0 is the screen body, 1 and 3 call CallContent, and 2 is the surface; any other value also
     * takes the default CallContent branch.
     */
    public final int kind;
    public final CallActivity activity;

    // Always builds the root-content variant; the int argument is ignored.
    public CallScreenContent(CallActivity activity, int ignored) {
        this.kind = 3;
        this.activity = activity;
    }

    /**
     * The byte parameter only gives this constructor a signature distinct from the other one; its
     * value is ignored.
     */
    public CallScreenContent(CallActivity activity, int kind, byte marker) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CallActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                q1 videoControlsEnabledState = activity.videoControlsEnabledState;
                s_2 composer = (s_2) obj;
                int changed = (Integer) obj2;
                // When composer.N returns false the whole body is skipped and only composer.Q()
                // runs; kinds 1 and 2 open with the same test.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Full-size box layout node.
                    k1.p_2 boxPolicy = r.k_2.c(false);
                    // Each node below repeats one sequence. It reads a hash and locals and builds
                    // the modifier, then calls composer.k(nodeFactory) when composer.Q is true or
                    // composer.h0() otherwise. It then sets the measure policy, the locals, the
                    // hash (only when composer.Q is true or the stored hash differs) and the
                    // modifier, in that order.
                    int boxHash = Long.hashCode(composer.R);
                    v1_2 boxLocals = composer.l();
                    FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.b;
                    n0.m_2 boxModifier = d6.a.u(composer, fillMaxSize);
                    m1.f_2.b.getClass();
                    w_2 nodeFactory = m1.e_2.b;
                    composer.X();
                    if (composer.Q) {
                        composer.k(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    m1.d_2 setMeasurePolicy = m1.e_2.e;
                    b0.b_2.q(composer, setMeasurePolicy, boxPolicy);
                    m1.d_2 setLocals = m1.e_2.d;
                    b0.b_2.q(composer, setLocals, boxLocals);
                    m1.d_2 setHash = m1.e_2.f;
                    if (composer.Q || !Intrinsics.areEqual(composer.K(), boxHash)) {
                        v_2.r(boxHash, composer, boxHash, setHash);
                    }
                    m1.d_2 setModifier = m1.e_2.c;
                    b0.b_2.q(composer, setModifier, boxModifier);
                    // remoteVideoState is set by CallVideoToggle kind 0, so the remote video view
                    // disappears when the remote source is OFF.
                    boolean remoteVisible = (Boolean) activity.remoteVideoState.getValue();
                    c1_2 empty = b0.l_2.a;
                    if (remoteVisible) {
                        // Each branch calls composer.V with its own key, so the single
                        // composer.q(false) after the if follows either branch.
                        composer.V(-592767653);
                        boolean activityChanged = composer.h(activity);
                        Object viewFactory = composer.K();
                        // The factory is SdpHandler kind 2, which returns the session's remote
                        // renderer. It is rebuilt and stored with composer.e0 only when
                        // composer.h(activity) is true or the stored value equals b0.l_2.a;
                        // otherwise the cached one is reused.
                        if (activityChanged || viewFactory == empty) {
                            viewFactory = new SdpHandler(activity, 2);
                            composer.e0(viewFactory);
                        }
                        androidx.compose.ui.viewinterop.a.b((Function1) viewFactory, fillMaxSize, null, composer, 48);
                    } else {
                        composer.V(-604978274);
                    }
                    composer.q(false);

                    // Name and status panel.
                    n0.e_2 topCenter = n0.b_2.e;
                    androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
                    // infoModifier layers the top-center alignment, b_2.e with 24, the background
                    // with t.e_2.a(16), and b_2.f with 20 and 12, in that order, and reordering
                    // them changes the layout.
                    n0.m_2 infoPadded = androidx.compose.foundation.layout.b_2.e(boxScope.a(topCenter), 24);
                    long infoBackground = y_2.c(2853246237L);
                    float medium = 16;
                    n0.m_2 infoModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a.a(infoPadded, infoBackground,
                            t.e_2.a(medium)), 20, 12);
                    n0.c_2 centerHorizontally = n0.b_2.p;
                    r.r_2 infoPolicy = r.p_2.a(r.i_2.c, centerHorizontally, composer, 48);
                    int infoHash = Long.hashCode(composer.R);
                    v1_2 infoLocals = composer.l();
                    n0.m_2 infoMaterialized = d6.a.u(composer, infoModifier);
                    composer.X();
                    if (composer.Q) {
                        composer.k(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    b0.b_2.q(composer, setMeasurePolicy, infoPolicy);
                    b0.b_2.q(composer, setLocals, infoLocals);
                    if (composer.Q || !Intrinsics.areEqual(composer.K(), infoHash)) {
                        v_2.r(infoHash, composer, infoHash, setHash);
                    }
                    b0.b_2.q(composer, setModifier, infoMaterialized);
                    // The panel's first text is the peer name and its second the status text, both
                    // read from activity state on each composition.
                    y0_2.b((String) activity.peerName.getValue(), null, u0.n_2.c, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 384, 131066);
                    y0_2.b((String) activity.statusText.getValue(), null, y_2.c(4290627030L), 0L, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 384, 131066);
                    composer.q(true);

                    // Local preview.
                    if (activity.isCameraPermitted() && activity.isCameraOn() || activity.isScreenSharing()) {
                        composer.V(-591973433);
                        boolean activityChanged = composer.h(activity);
                        Object viewFactory = composer.K();
                        if (activityChanged || viewFactory == empty) {
                            // SdpHandler kind 3 returns the session's local renderer and is cached
                            // under the same condition as the remote factory.
                            viewFactory = new SdpHandler(activity, 3);
                            composer.e0(viewFactory);
                        }
                        androidx.compose.ui.viewinterop.a.b((Function1) viewFactory,
                                androidx.compose.foundation.a.a(androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.b_2.g(boxScope.a(n0.b_2.f),
                                112, medium), 120), 180), u0.n_2.b, t.e_2.a(14)), null, composer, 0);
                    } else {
                        composer.V(-604978274);
                    }
                    composer.q(false);

                    // Control rows.
                    n0.m_2 bottomAligned = boxScope.a(n0.b_2.k);
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
                    // The controls column uses the bottom alignment and the full-width element,
                    // with spacing 10 and centered arrangement; both rows below reuse the same
                    // spacing.
                    n0.m_2 controlsModifier = androidx.compose.foundation.layout.b_2.e(bottomAligned.c(fillMaxWidth), medium);
                    float spacing = 10;
                    r.h_2 centered = r.h_2.f;
                    r.r_2 controlsPolicy = r.p_2.a(new r.e_2(spacing, true, centered), n0.b_2.o, composer, 6);
                    int controlsHash = Long.hashCode(composer.R);
                    v1_2 controlsLocals = composer.l();
                    n0.m_2 controlsMaterialized = d6.a.u(composer, controlsModifier);
                    composer.X();
                    if (composer.Q) {
                        composer.k(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    b0.b_2.q(composer, setMeasurePolicy, controlsPolicy);
                    b0.b_2.q(composer, setLocals, controlsLocals);
                    if (composer.Q || !Intrinsics.areEqual(composer.K(), controlsHash)) {
                        v_2.r(controlsHash, composer, controlsHash, setHash);
                    }
                    b0.b_2.q(composer, setModifier, controlsMaterialized);
                    g0_2 firstRowPolicy = e0_2.a(new r.e_2(spacing, true, centered), composer);
                    int firstRowHash = Long.hashCode(composer.R);
                    v1_2 firstRowLocals = composer.l();
                    n0.m_2 firstRowModifier = d6.a.u(composer, fillMaxWidth);
                    composer.X();
                    if (composer.Q) {
                        composer.k(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    b0.b_2.q(composer, setMeasurePolicy, firstRowPolicy);
                    b0.b_2.q(composer, setLocals, firstRowLocals);
                    if (composer.Q || !Intrinsics.areEqual(composer.K(), firstRowHash)) {
                        v_2.r(firstRowHash, composer, firstRowHash, setHash);
                    }
                    b0.b_2.q(composer, setModifier, firstRowModifier);
                    String muteLabel;
                    // The label names the action a press takes, so it reads "Unmute" while
                    // mutedState is true.
                    if ((Boolean) activity.mutedState.getValue()) {
                        muteLabel = "Unmute";
                    } else {
                        muteLabel = "Mute";
                    }
                    boolean muteChanged = composer.h(activity);
                    Object muteAction = composer.K();
                    if (muteChanged || muteAction == empty) {
                        // The cached action calls toggleMute on this activity and is rebuilt under
                        // the same condition as the view factories.
                        ActionLambda reference = new ActionLambda(0, activity, CallActivity.class, "toggleMute", "toggleMute()V", 0, 0, 7);
                        composer.e0(reference);
                        muteAction = reference;
                    }
                    // Mute is enabled only while callInfo is non-null.
                    activity.CallActionButton(muteLabel, (Function0) muteAction, h0_2.a(), activity.callInfo != null, composer, 0);
                    // The camera and flip buttons appear only while the camera is permitted.
                    if (activity.isCameraPermitted()) {
                        composer.V(-1562144199);
                        String cameraLabel = activity.isCameraOn() ? "Cam off" : "Cam on";
                        boolean cameraChanged = composer.h(activity);
                        Object cameraAction = composer.K();
                        if (cameraChanged || cameraAction == empty) {
                            cameraAction = new ActionLambda(0, activity, CallActivity.class, "toggleCamera", "toggleCamera()V", 0, 0, 8);
                            composer.e0(cameraAction);
                        }
                        // Camera toggling needs a session and videoControlsEnabledState true, and
                        // is disabled during screen sharing.
                        activity.CallActionButton(cameraLabel, (Function0) cameraAction, h0_2.a(),
                                activity.callInfo != null && (Boolean) videoControlsEnabledState.getValue() && !activity.isScreenSharing(),
                                composer, 0);
                        // The flip action is bound to the session, so engine must already be set
                        // whenever the camera is permitted; otherwise composing this row throws.
                        CallSession session = activity.engine;
                        if (session == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("engine");
                            throw null;
                        }
                        // This cache is keyed on the session rather than the activity, because the
                        // action calls CallSession.switchCamera.
                        boolean sessionChanged = composer.h(session);
                        Object flipAction = composer.K();
                        if (sessionChanged || flipAction == empty) {
                            flipAction = new ActionLambda(0, session, CallSession.class, "switchCamera", "switchCamera()V", 0, 0, 9);
                            composer.e0(flipAction);
                        }
                        // Flip needs a session, the camera on and no screen share; unlike the
                        // camera button it ignores videoControlsEnabledState.
                        activity.CallActionButton("Flip", (Function0) flipAction, h0_2.a(),
                                activity.callInfo != null && activity.isCameraOn() && !activity.isScreenSharing(), composer, 6);
                    } else {
                        composer.V(-1576581395);
                    }
                    // This composer.q(false) follows whichever V branch ran above, and the
                    // composer.q(true) after it pairs with the first row's node.
                    composer.q(false);
                    composer.q(true);
                    g0_2 secondRowPolicy = e0_2.a(new r.e_2(spacing, true, centered), composer);
                    int secondRowHash = Long.hashCode(composer.R);
                    v1_2 secondRowLocals = composer.l();
                    n0.m_2 secondRowModifier = d6.a.u(composer, fillMaxWidth);
                    composer.X();
                    if (composer.Q) {
                        composer.k(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    b0.b_2.q(composer, setMeasurePolicy, secondRowPolicy);
                    b0.b_2.q(composer, setLocals, secondRowLocals);
                    if (composer.Q || !Intrinsics.areEqual(composer.K(), secondRowHash)) {
                        v_2.r(secondRowHash, composer, secondRowHash, setHash);
                    }
                    b0.b_2.q(composer, setModifier, secondRowModifier);
                    // The label switches to "Stop share" while isScreenSharing is true.
                    String shareLabel = activity.isScreenSharing() ? "Stop share" : "Share screen";
                    boolean shareChanged = composer.h(activity);
                    Object shareAction = composer.K();
                    if (shareChanged || shareAction == empty) {
                        ActionLambda reference = new ActionLambda(0, activity, CallActivity.class, "toggleScreenShare",
                                "toggleScreenShare()V", 0, 0, 10);
                        composer.e0(reference);
                        shareAction = reference;
                    }
                    // Sharing needs a session and videoControlsEnabledState true.
                    activity.CallActionButton(shareLabel, (Function0) shareAction, h0_2.a(),
                            activity.callInfo != null && (Boolean) videoControlsEnabledState.getValue(), composer, 0);
                    boolean hangUpChanged = composer.h(activity);
                    Object hangUpAction = composer.K();
                    if (hangUpChanged || hangUpAction == empty) {
                        // Hang up uses CallStatusHandler kind 1, which calls endCall(true, "Call
                        // ended", false).
                        hangUpAction = new CallStatusHandler(activity, 1);
                        composer.e0(hangUpAction);
                    }
                    Function0 onHangUp = (Function0) hangUpAction;
                    // The hang-up modifier applies b_2.c with 48 to the same h0_2.a() modifier the
                    // other buttons use.
                    n0.m_2 hangUpModifier = androidx.compose.foundation.layout.b_2.c(h0_2.a(), 48);
                    z_2 contentPadding = y.n_2.a_2;
                    o0_2.b(onHangUp, hangUpModifier, false, null, y.n_2.a(y_2.c(4292297796L), 0L, composer, 14), null, null,
                            CallIntents.endButtonLabel, composer, 805306368, 492);
                    // These three q(true) calls pair with the three nodes still open, in reverse
                    // order: the second row, the controls column and the outer box.
                    composer.q(true);
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                s_2 composer = (s_2) obj;
                int changed = (Integer) obj2;
                if (composer.N(1 & changed, (changed & 3) != 2)) {
                    // Passes 0 as CallContent's first argument, while the default branch passes
                    // b0.b_2.s(1).
                    activity.CallContent(0, composer);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 2: {
                s_2 composer = (s_2) obj;
                int changed = (Integer) obj2;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    long background = y_2.c(4279111959L);
                    // The inner kind 0 instance uses the byte constructor, since the two-argument
                    // constructor always yields kind 3.
                    j0.e_2 content = j0.k_2.d(330280510, new CallScreenContent(activity, 0, (byte) 0), composer);
                    // The surface uses the same full-size fill element as the box inside it.
                    w0_2.a(androidx.compose.foundation.layout.b_2.b, null, background, 0L, 0.0F, 0.0F, content, composer, 12583302,
                            122);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                s_2 composer = (s_2) obj;
                ((Integer) obj2).getClass();
                activity.CallContent(b0.b_2.s(1), composer);
                return unit;
            }
        }
    }
}
