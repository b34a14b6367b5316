/*
 * One d8.e_2 with two behaviours: index 0 is MainActivity's root content, and index 1 is the
 * start-call callback that index 0 hands to WebViewScreen. Index 0 checks isSignedIn() on each
 * pass. Signed out, it shows SignInScreen with completingSignIn and statusMessage. Signed in, it
 * emits a node holding WebViewContent and, while incomingCall is non-null, a ConsentDialog wired
 * to two CallStartAction objects. Index 1 takes a peer id and name and starts CallActivity.
 */
package app.signin;

import android.content.Intent;

import app.core.c1_2;
import app.core.l_2;
import app.core.s_2;
import app.core.v1_2;
import app.core.v_2;

import app.calls.CallDescriptor;

import com.pelmeren.mobile.MainActivity;
import com.pelmeren.mobile.call.CallActivity;

import app.core2.ActionLambda;

import k1.p_2;

import kotlin.jvm.internal.Intrinsics;

import m1.w_2;

import n0.m_2;

import kotlin.Unit;

import r.k_2;

import app.webview.WebViewScreen;

public final class MainActivityContent implements d8.e_2 {
    public final int index;
    public final MainActivity activity;

    public MainActivityContent(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        int changed;
        switch (index) {
            case 0:
                s_2 composer = (s_2) p1;
                changed = (Integer) p2;
                // (changed & 3) != 2 is false only when bit 1 is set and bit 0 is clear, for example
                // for 2 or 6.
                if (!composer.N(changed & 1, (changed & 3) != 2)) {
                    composer.Q();
                    break;
                } else {
                    MainActivity mainActivity = activity;
                    boolean signedIn = mainActivity.isSignedIn();
                    c1_2 emptyMarker = l_2.a;
                    if (!signedIn) {
                        composer.V(1335332816);
                        boolean completing = (Boolean) mainActivity.completingSignIn.getValue();
                        String status = (String) mainActivity.statusMessage.getValue();
                        boolean activityChanged = composer.h(mainActivity);
                        Object startSignIn = composer.K();
                        // The object from K() is reused unless h returns true for the activity or
                        // K() returns l_2.a; in that case a fresh ActionLambda for startSignIn is
                        // built and passed to e0. The same pattern guards every callback below.
                        if (activityChanged || startSignIn == emptyMarker) {
                            startSignIn = new ActionLambda(0, mainActivity, MainActivity.class, "startSignIn", "startSignIn()V", 0, 0, 6);
                            composer.e0(startSignIn);
                        }
                        // changed 0 is passed, so SignInScreen's dirty bits come only from its own
                        // checks.
                        AuthScreens.SignInScreen(completing, status, (d8.a) startSignIn, composer, 0);
                        composer.q(false);
                        break;
                    } else {
                        composer.V(1334599232);
                        p_2 measurePolicy = k_2.c(false);
                        int compositeKeyHash = Long.hashCode(composer.R);
                        v1_2 localMap = composer.l();
                        m_2 modifier = d6.a.u(composer, androidx.compose.foundation.layout.b_2.b);
                        m1.f_2.b.getClass();
                        w_2 nodeFactory = m1.e_2.b;
                        // X() starts a node: k(nodeFactory) runs when Q is true, otherwise h0().
                        // Then the measure policy, local map, key hash and modifier are written
                        // through b0.b_2.q.
                        composer.X();
                        if (composer.Q) {
                            composer.k(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        b0.b_2.q(composer, m1.e_2.e, measurePolicy);
                        b0.b_2.q(composer, m1.e_2.d, localMap);
                        m1.d_2 setCompositeKeyHash = m1.e_2.f;
                        // The key hash is written when Q is true or K() holds a different value;
                        // compositeKeyHash is boxed for the comparison.
                        if (composer.Q || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                            v_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        b0.b_2.q(composer, m1.e_2.c, modifier);
                        boolean activityChanged = composer.h(mainActivity);
                        Object startCall = composer.K();
                        if (activityChanged || startCall == emptyMarker) {
                            // Index 1 of this class becomes onStartCall; when WebViewContent
                            // invokes it with two Strings, the default branch below starts
                            // CallActivity.
                            startCall = new MainActivityContent(mainActivity, 1);
                            composer.e0(startCall);
                        }
                        d8.e_2 onStartCall = (d8.e_2) startCall;
                        boolean activityChangedAgain = composer.h(mainActivity);
                        Object requireSignIn = composer.K();
                        if (activityChangedAgain || requireSignIn == emptyMarker) {
                            // The requireSignIn ActionLambda is keyed on the activity alone.
                            requireSignIn = new ActionLambda(0, mainActivity, MainActivity.class, "requireSignIn", "requireSignIn()V", 0, 0, 5);
                            composer.e0(requireSignIn);
                        }
                        WebViewScreen.WebViewContent(onStartCall, (d8.a) requireSignIn, composer, 0);
                        // A non-null incomingCall shows the consent dialog for that call; null
                        // adds nothing.
                        CallDescriptor callDescriptor = (CallDescriptor) mainActivity.incomingCall.getValue();
                        if (callDescriptor == null) {
                            composer.V(880162530);
                        } else {
                            composer.V(880162531);
                            String title = callDescriptor.title;
                            // Both the activity and the descriptor are checked with h because each
                            // CallStartAction captures both, so a descriptor for which h returns
                            // true gets fresh accept and decline actions.
                            boolean acceptChanged = composer.h(mainActivity) | composer.h(callDescriptor);
                            Object accept = composer.K();
                            if (acceptChanged || accept == emptyMarker) {
                                accept = new CallStartAction(mainActivity, callDescriptor, 0);
                                composer.e0(accept);
                            }
                            d8.a onAccept = (d8.a) accept;
                            boolean declineChanged = composer.h(mainActivity) | composer.h(callDescriptor);
                            Object decline = composer.K();
                            if (declineChanged || decline == emptyMarker) {
                                decline = new CallStartAction(mainActivity, callDescriptor, 1);
                                composer.e0(decline);
                            }
                            // changed is 0 again, and the title comes from the descriptor.
                            AuthScreens.ConsentDialog(title, onAccept, (d8.a) decline, composer, 0);
                        }
                        // q(false) closes the incomingCall V group, q(true) pairs with X(), and
                        // the last q(false) pairs with V(1334599232).
                        composer.q(false);
                        composer.q(true);
                        composer.q(false);
                        break;
                    }
                }
            default:
                // p1 and p2 carry the peer actor id and name; unlike CallStartAction, no intent
                // flags are added.
                String peerActorId = (String) p1;
                String peerName = (String) p2;
                activity.startActivity(new Intent(activity, CallActivity.class).putExtra("peer_actor_id", peerActorId).putExtra("peer_name", peerName));
                break;
        }
        return Unit.INSTANCE;
    }
}
