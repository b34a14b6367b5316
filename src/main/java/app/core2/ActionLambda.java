/*
 * Runs one of several screen and call actions chosen by an integer kind, each working on the
 * receiver object read from field e. The actions are: installing or closing an update screen,
 * looking up a content-capture session for a view, tearing down a call session, processing focus
 * invalidations, signing out or starting sign-in on the main screen, and toggling mute, camera,
 * camera direction or screen share in a call. Every branch casts the receiver directly, so the
 * receiver's type must match the kind. Call-screen branches read the lateinit engine and throw
 * before using it if it was never set. The camera and share branches finish by sending the current
 * share mode when a signaling client exists.
 */
package app.core2;

import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import android.webkit.CookieManager;

import app.auth.AccessSignInManager;

import app.core.q1;

import app.call.ui.CallIntents;
import app.call.ui.CallSession;
import app.call.ui.VideoSourceType;

import com.pelmeren.mobile.MainActivity;
import com.pelmeren.mobile.call.CallActivity;
import com.pelmeren.mobile.update.UpdateActivity;

import dev.ggds.ggds.R;

import k.c0_2;

import kotlin.jvm.internal.Intrinsics;

import m1.d0_2;
import m1.u1_2;

import o8.x_2;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.MediaStreamTrack;
import org.webrtc.RtpSender;

import kotlin.Unit;

import rtc.ConnectionManager;

import s0.n_2;

/**
 * kind is fixed at construction and picks the branch in a(). A kind outside 0–9 falls to the
 * screen-share toggle, which casts the receiver to CallActivity, so any other receiver type fails
 * there with ClassCastException.
 */
public final class ActionLambda extends e8.g_2 implements d8.a {
   public final int kind;

   /**
    * Only kind is kept here; the other seven arguments go to the superclass as given.
    */
   public ActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
      super(arity, receiver, owner, name, signature, flags, extraFlags);
      this.kind = kind;
   }

   @Override
   public final Object a() {
      kotlin.Unit unit = Unit.INSTANCE;
      Object receiver = this.e;
      switch (this.kind) {
         case 0: {
            UpdateActivity activity = (UpdateActivity) receiver;
            activity.startInstall();
            return unit;
         }
         case 1:
            ((UpdateActivity) receiver).finish();
            return unit;
         case 2: {
            View view = (View) receiver;
            // The SDK level is read once and serves both gates. At 30 and above both p1.a.h and
            // the session lookup run, at 29 only the lookup runs, and below 29 the method returns
            // null without touching the view.
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 30) {
               p1.a.h(view);
            }

            if (sdkInt >= 29) {
               ContentCaptureSession session = g4.a.c(view);
               if (session != null) {
                  // A wrapper is returned only when a session exists; a null session falls through
                  // to the null return.
                  return new a2.c_2(session, view);
               }
            }
            return null;
         }
         case 3: {
            CallSession engine = (CallSession) receiver;
            t8.c_2 scope = engine.coroutineScope;
            if (scope == null) {
               // throwUninitializedPropertyAccessException always throws, so the throw null after
               // it is never reached; the same pattern guards connectionManager and engine below.
               Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
               throw null;
            }

            // The order is x_2.e on the scope, then engine.release(), then closing the client. A
            // missing connectionManager throws only after the first two steps have already run.
            x_2.e(scope, null);
            engine.release();
            ConnectionManager connectionManager = engine.connectionManager;
            if (connectionManager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
               throw null;
            }

            connectionManager.client.close();
            return unit;
         }
         case 4: {
            s0.e_2 invalidationManager = (s0.e_2) receiver;
            c0_2 focusTargets = invalidationManager.c;
            c0_2 focusEventNodes = invalidationManager.d;
            s0.h_2 focusOwner = invalidationManager.a;
            // With no active target (h null), only the event-node set is scanned. With a target
            // whose q_3 is true, ancestors are walked first and then the same scan repeats. A
            // target with q_3 false skips both and goes straight to the cleanup below.
            s0.o_2 activeTarget = focusOwner.h;
            if (activeTarget == null) {
               Object[] elements = focusEventNodes.b;
               // The set keeps one long per group of eight slots, one control byte per slot, and
               // metadata.length - 2 is the last group visited. A metadata array shorter than two
               // longs means nothing is scanned.
               long[] metadata = focusEventNodes.a_2;
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;

                  while (true) {
                     long slots = metadata[group];
                     // A byte passes this test when its top bit is set and its lowest bit is
                     // clear. If all eight bytes pass, the result equals the mask and the whole
                     // group is skipped.
                     if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // This gives 8 slots for every group before the last and 7 for the last.
                        // For example, group 0 with lastGroup 2 gives ~(-2) = 1, shifted to 0, so
                        // 8; group 2 gives ~0 = -1, shifted to 1, so 7.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);

                        for (int slot = 0; slot < slotCount; slot++) {
                           // Only slots whose control byte has the top bit clear are acted on. The
                           // element index is group*8 + slot, so group 1 slot 3 is element 11.
                           if ((slots & 0xffL) < 128L) {
                              ((m1.b_2) elements[(group << 3) + slot]).i0();
                              throw null;
                           }

                           // Shifting by one byte brings the next slot's control byte into the low
                           // eight bits.
                           slots >>= 8;
                        }

                        // A group with fewer than eight slots is the last one, so the scan ends
                        // here instead of at the group == lastGroup test.
                        if (slotCount != 8) {
                           break;
                        }
                     }

                     if (group == lastGroup) {
                        break;
                     }

                     group++;
                  }
               }
            } else if (activeTarget.q_3) {
               // l0 runs only when focusTargets.c accepts the target; k0 runs either way, before
               // the ancestor walk.
               if (focusTargets.c(activeTarget)) {
                  activeTarget.l0();
               }

               activeTarget.k0();
               if (!activeTarget.d.q_3) {
                  j1.a.b("visitAncestors called on an unattached node");
               }

               n0.l_2 node = activeTarget.d;
               // The walk starts at the target's own node d inside its layout node, then climbs
               // through q() parents.
               d0_2 layoutNode = m1.j_2.r(activeTarget);
               int focusTargetCount = 0;

               // walk up the ancestors looking for focus event nodes
               while (layoutNode != null) {
                  // The layout node's aggregated flags in G.j are checked first, so a layout node
                  // with no 0x1400 bit anywhere is passed over without visiting its chain.
                  if ((((n0.l_2) layoutNode.G.j).g & 0x1400) != 0) {
                     for (; node != null; node = node.h_3) {
                        int kindSet = node.f;
                        if ((kindSet & 0x1400) != 0) {
                           // Each node in the chain carrying 0x400 increments focusTargetCount, so
                           // the count includes the current node when it has that bit.
                           if ((kindSet & 0x400) != 0) {
                              focusTargetCount++;
                           }

                           if (node instanceof m1.b_2 && focusEventNodes.c(node)) {
                              if (focusTargetCount <= 1) {
                                 ((m1.b_2) node).i0();
                                 throw null;
                              }

                              ((m1.b_2) node).i0();
                              throw null;
                           }
                        }
                     }
                  }

                  // Moving up resets node to the parent's G.i, so every chain after the first
                  // starts there rather than at d. A null parent or a null G sets node to null and
                  // the loop then ends.
                  layoutNode = layoutNode.q();
                  if (layoutNode != null) {
                     j0.l_2 nodes = layoutNode.G;
                     if (nodes != null) {
                        node = (u1_2) nodes.i;
                        continue;
                     }
                  }

                  node = null;
               }

               Object[] elements = focusEventNodes.b;
               long[] metadata = focusEventNodes.a_2;
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;

                  while (true) {
                     long slots = metadata[group];
                     if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);

                        for (int slot = 0; slot < slotCount; slot++) {
                           if ((slots & 0xffL) < 128L) {
                              ((m1.b_2) elements[(group << 3) + slot]).i0();
                              throw null;
                           }

                           slots >>= 8;
                        }

                        if (slotCount != 8) {
                           break;
                        }
                     }

                     if (group == lastGroup) {
                        break;
                     }

                     group++;
                  }
               }
            }

            // focusOwner.c() runs when there is no active target or when the state read through k0
            // is Inactive; otherwise it is not called.
            if (focusOwner.h == null || focusOwner.c.k0() == n_2.Inactive) {
               focusOwner.c();
            }

            // Both collections have b() called only after every read of them above, and e is set
            // to false last.
            focusTargets.b();
            focusEventNodes.b();
            invalidationManager.e = false;
            return unit;
         }
         case 5: {
            MainActivity activity = (MainActivity) receiver;
            AccessSignInManager signInManager = activity.signInManager.getValue();
            CookieManager cookieManager = CookieManager.getInstance();
            // Setting the cookie with Max-Age=0 for boardUrl tells the cookie store to drop it.
            // flush writes that change to storage before the screen state is reset.
            cookieManager.setCookie(signInManager.boardUrl, "CF_Authorization=deleted; Path=/; Max-Age=0; Secure; HttpOnly; SameSite=Lax");
            cookieManager.flush();
            // The call, signed-in and completing-sign-in states are cleared in this order, and the
            // session_expired text becomes the status message last.
            activity.setIncomingCall(null);
            activity.setSignedIn(false);
            activity.completingSignIn.setValue(Boolean.FALSE);
            activity.setStatusMessage(activity.getString(R.string.session_expired));
            return unit;
         }
         case 6: {
            MainActivity activity = (MainActivity) receiver;
            activity.startSignIn();
            return unit;
         }
         case 7: {
            CallActivity activity = (CallActivity) receiver;
            // The flipped value is stored before the engine check, so an unset engine throws after
            // mutedState has already changed. With a null audioTrack, only the state changes.
            boolean toggled = !(Boolean) activity.mutedState.getValue();
            q1 state = activity.mutedState;
            state.setValue(toggled);
            CallSession engine = activity.engine;
            if (engine == null) {
               Intrinsics.throwUninitializedPropertyAccessException("engine");
               throw null;
            }

            boolean muted = (Boolean) state.getValue();
            MediaStreamTrack audioTrack = engine.audioTrack;
            if (audioTrack != null) {
               // The track is enabled when not muted, so muted true gives setEnabled(false).
               audioTrack.setEnabled(!muted);
            }
            return unit;
         }
         case 8: {
            CallActivity activity = (CallActivity) receiver;
            // Acts only while isCameraPermitted and videoControlsEnabledState are true and no
            // screen share is running. It also needs no screenCapturer and both cameraTrack and
            // videoSender present.
            if (activity.isCameraPermitted() && (Boolean) activity.videoControlsEnabledState.getValue() && !activity.isScreenSharing()) {
               // turnOn is the new camera state and is written to cameraOnState only after the
               // change below succeeds; for example, cameraOn true gives turnOn false.
               boolean cameraOn = activity.isCameraOn();
               boolean turnOn = !cameraOn;
               CallSession engine = activity.engine;
               if (engine == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("engine");
                  throw null;
               }

               if (engine.screenCapturer == null) {
                  MediaStreamTrack cameraTrack = engine.cameraTrack;
                  if (cameraTrack != null) {
                     RtpSender videoSender = engine.videoSender;
                     if (videoSender != null) {
                        if (cameraOn) {
                           // Switching off runs in this order: clear the flag, disable the track,
                           // detach it from the sender with setTrack(null, false), then stop the
                           // capturer.
                           engine.cameraOn = false;
                           cameraTrack.setEnabled(false);
                           videoSender.setTrack(null, false);
                           engine.stopCamera();
                        } else {
                           // With no capturer the toggle returns without a warning. A failed start
                           // posts a warning and leaves the track and sender untouched.
                           if (engine.cameraCapturer == null) {
                              return unit;
                           }

                           if (!engine.startCamera()) {
                              engine.postWarning("Could not start the camera");
                              return unit;
                           }

                           cameraTrack.setEnabled(true);
                           // If the sender rejects the track, the enable and start are undone in
                           // reverse order, and both cameraOn and cameraOnState stay off.
                           if (!videoSender.setTrack(cameraTrack, false)) {
                              cameraTrack.setEnabled(false);
                              engine.stopCamera();
                              engine.postWarning("Could not attach the camera to the call");
                              return unit;
                           }

                           engine.cameraOn = true;
                        }

                        activity.cameraOnState.setValue(turnOn);
                        signaling.SignalingClient signaling = activity.signaling;
                        if (signaling != null) {
                           // The share mode is sent only after a successful toggle, since every
                           // failure path above returns first.
                           signaling.sendShareMode(activity.getShareMode());
                        }
                     }
                  }
               }
            }
            return unit;
         }
         case 9: {
            CameraVideoCapturer cameraCapturer = ((CallSession) receiver).cameraCapturer;
            if (cameraCapturer != null) {
               // No callback is passed, so the result of the switch is not reported here. A
               // session without a capturer does nothing.
               cameraCapturer.switchCamera(null);
            }
            return unit;
         }
         default: {
            CallActivity activity = (CallActivity) receiver;
            // Nothing happens unless videoControlsEnabledState is true. If a share is running it is
            // stopped; otherwise a capture consent screen is requested.
            if ((Boolean) activity.videoControlsEnabledState.getValue()) {
               if (activity.isScreenSharing()) {
                  CallSession engine = activity.engine;
                  if (engine == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("engine");
                     throw null;
                  }

                  // stopScreenShare reports which source is active afterwards. cameraOnState
                  // becomes true only for CAMERA; any other value turns it off.
                  VideoSourceType source = engine.stopScreenShare();
                  activity.screenShareState.setValue(Boolean.FALSE);
                  boolean cameraActive = source == VideoSourceType.CAMERA;
                  activity.cameraOnState.setValue(cameraActive);
                  signaling.SignalingClient signaling = activity.signaling;
                  if (signaling != null) {
                     signaling.sendShareMode(source);
                  }

                  // The share service is stopped last, after the state flags and signaling already
                  // reflect the stop.
                  CallIntents.stopScreenShareService(activity);
               } else {
                  // The consent intent goes through screenCaptureLauncher, so capture starts only
                  // after its result comes back.
                  MediaProjectionManager projectionManager = activity.getSystemService(MediaProjectionManager.class);
                  g.g_2 launcher = activity.screenCaptureLauncher;
                  Intent intent = projectionManager.createScreenCaptureIntent();
                  // createScreenCaptureIntent is declared non-null; this check throws at once if
                  // it returns null, instead of handing null to the launcher.
                  Intrinsics.checkNotNullExpressionValue(intent, "createScreenCaptureIntent(...)");
                  launcher.J(intent);
               }
            }
            return unit;
         }
      }
   }
}
