/*
 * Bundles several unrelated zero-argument actions in one class. The constructor stores a kind and
 * two captured values, and a() switches on the kind, casts the two values to the types that branch
 * needs and runs it. The branches visit the occupied slots of a grouped set, replace a field,
 * enqueue or update a named periodic work request, locate a value in a composition's slot table,
 * unregister a shared network callback, remove a tracker listener, run a work-id transaction,
 * deliver an ICE candidate to a call and start screen sharing. Every branch except the slot-table
 * search returns Unit.
 */
package b0;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.DisplayMetrics;

import androidx.work.impl.WorkDatabase;

import app.call.ui.CallIntents;
import app.call.ui.CallSession;
import app.call.ui.ScreenShareCallback;
import app.call.ui.VideoSourceType;
import kotlin.jvm.internal.Intrinsics;

import signaling.SignalingClient;

import com.pelmeren.mobile.call.CallActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpSender;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

public final class d2_2 implements d8.a {
    /**
     * Selects the branch in a(): kinds 0 to 7 each have their own case, and any other value starts
     * screen sharing.
     */
    public final int d;
    /**
     * Its type depends on d, so a kind paired with the wrong values fails with a
     * ClassCastException inside a().
     */
    public final Object e;
    public final Object f;

    public d2_2(int kind, Object first, Object second) {
        this.d = kind;
        this.e = first;
        this.f = second;
    }

    @Override
    public final Object a() {
        // Stays null unless the slot-table search of kind 3 finds the target.
        m0.h_2 location = null;
        // Only the screen-sharing branch changes this. Because it starts true, an already existing
        // screen capturer counts as success.
        boolean success = true;
        switch (this.d) {
            case 0:
                {
                    k.c0_2 set = (k.c0_2) this.e;
                    b0_2 target = (b0_2) this.f;
                    Object[] elements = set.b;
                    long[] metadata = set.a_2;
                    // The final metadata word is never read. With 4 words, lastIndex is 2 and only
                    // words 0 to 2 are scanned.
                    int lastIndex = metadata.length - 2;
                    // Visit every occupied slot of each metadata group
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long word = metadata[index];
                            // A word is skipped only when each of its eight bytes has the high bit
                            // set and the lowest bit clear.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 for every word before lastIndex and 7 for the word at
                                // lastIndex. At index == lastIndex, ~0 >>> 31 is 1, giving 8 - 1 =
                                // 7.
                                int count = 8 - (~(index - lastIndex) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A byte below 128, with its high bit clear, marks an occupied
                                    // slot. Its element sits at index * 8 + slot, so word 2, slot
                                    // 3 gives element 19.
                                    if ((0xffL & word) < 128L) {
                                        target.v(elements[(index << 3) + slot]);
                                    }
                                    // The shift brings the next slot's byte into the low eight
                                    // bits.
                                    word >>= 8;
                                }
                                // A count other than 8 only occurs at lastIndex, so the scan ends
                                // there.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                ((d.i_2) this.e).c = (d8.a) this.f;
                return kotlin.Unit.INSTANCE;
            case 2:
                {
                    l4.v_2 workManager = (l4.v_2) this.e;
                    k4.j0_2 request = (k4.g0_2) this.f;
                    s4.r_2 workSpecDao = workManager.c.w();
                    // Zero entries under the fixed unique work name lead to a fresh enqueue, one
                    // entry leads to an update, and more than one leads to the exception below.
                    List idsAndStates = workSpecDao.d("pelmeren-signed-update-check");
                    if (idsAndStates.size() > 1) {
                        throw new UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.");
                    }
                    s4.n_2 existing = (s4.n_2) q7.l_2.O(idsAndStates);
                    // A null entry is treated as no stored work, and the request is enqueued with
                    // the KEEP policy.
                    if (existing == null) {
                        List requests = k4.i0_2.w(request);
                        t4.b_2.a(new l4.p_2(workManager, "pelmeren-signed-update-check", k4.m_2.KEEP, requests, 0));
                    } else {
                        String existingId = existing.a;
                        s4.o_2 existingSpec = workSpecDao.c(existingId);
                        if (existingSpec == null) {
                            throw new IllegalStateException(v_2.j("WorkSpec with ", existingId,
                                    ", that matches a name \"pelmeren-signed-update-check\", wasn't found"));
                        }
                        // The stored spec must report c() true. Otherwise the update is refused
                        // before anything in the database changes.
                        if (!existingSpec.c()) {
                            throw new UnsupportedOperationException("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.");
                        }
                        // Cancelled work is deleted by id and replaced by a fresh enqueue rather
                        // than updated in place.
                        if (existing.b == k4.h0_2.CANCELLED) {
                            workSpecDao.a(existingId);
                            List requests = k4.i0_2.w(request);
                            t4.b_2.a(new l4.p_2(workManager, "pelmeren-signed-update-check", k4.m_2.KEEP, requests, 0));
                        } else {
                            // Builds the new spec from the request's spec and the stored id. The
                            // id read back from it as updatedId drives every lookup and call
                            // below.
                            s4.o_2 updatedSpec = s4.o_2.b(request.b, existing.a, null, null, null, 0, 0L, 0, 0, 0L, 0, 33554430);
                            l4.e_2 processor = workManager.f;
                            WorkDatabase database = workManager.c;
                            k4.b_2 configuration = workManager.b;
                            List schedulers = workManager.e;
                            Set tags = request.c;
                            String updatedId = updatedSpec.a_2;
                            s4.o_2 oldSpec = database.w().c(updatedId);
                            if (oldSpec == null) {
                                throw new IllegalArgumentException(v_2.j("Worker with ", updatedId, " doesn't exist"));
                            }
                            // When the stored spec's state reports a() true, nothing below runs
                            // and the branch returns Unit with the work unchanged.
                            if (!oldSpec.b.a()) {
                                // The XOR is true when exactly one of the two specs reports c()
                                // true, meaning the update would switch between one-time and
                                // periodic.
                                if (oldSpec.c() ^ updatedSpec.c()) {
                                    throw new UnsupportedOperationException(v_2.m(new StringBuilder("Can't update ")
                                            .append(oldSpec.c() ? "Periodic" : "OneTime").append(" Worker to "),
                                            updatedSpec.c() ? "Periodic" : "OneTime",
                                            " Worker. Update operation must preserve worker's type."));
                                }
                                boolean isRunning;
                                // The running check is taken under the processor's lock k. Its
                                // result decides both the scheduler calls and the final scheduling
                                // pass.
                                synchronized (processor.k) {
                                    isRunning = processor.c(updatedId) != null;
                                }
                                if (!isRunning) {
                                    // For work that is not running, each scheduler is called with
                                    // the id before the transaction replaces the spec.
                                    Iterator iterator = schedulers.iterator();
                                    while (iterator.hasNext()) {
                                        ((l4.g_2) iterator.next()).a(updatedId);
                                    }
                                }
                                // The replacement runs inside database.o with the old and new
                                // specs, the schedulers, the tags and the running flag.
                                database.o(new l4.z_2(database, oldSpec, updatedSpec, schedulers, updatedId, tags, isRunning));
                                if (!isRunning) {
                                    // Only work that was not running gets this scheduling pass.
                                    l4.j_2.b(configuration, database, schedulers);
                                }
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    m0.c_2 inspector = (m0.c_2) this.e;
                    Object target = this.f;
                    s_2 composition = inspector.d;
                    o2_2 slotTable = composition.c;
                    // Default result, returned unchanged when the composition's B flag is false or
                    // the target is not found.
                    Collection result = q7.s_2.d;
                    if (composition.B) {
                        // Find the group, or the slot inside a group, that holds the target
                        n2_2 reader = slotTable.d();
                        try {
                            int next;
                            search: for (int group = 0; group < slotTable.e; group = next) {
                                checkNode: {
                                    // Groups for which reader.l is true carry a node. A node that
                                    // is the target by reference, or a k2_2 whose a field is the
                                    // target, matches the whole group with a null slot.
                                    if (reader.l(group)) {
                                        Object node = reader.n(group);
                                        if (node != target) {
                                            k2_2 holder;
                                            if (node instanceof k2_2) {
                                                holder = (k2_2) node;
                                            } else {
                                                holder = null;
                                            }
                                            if ((holder != null ? holder.a : null) != target) {
                                                // A node that does not match does not end the
                                                // search; the group's slots are still scanned below.
                                                break checkNode;
                                            }
                                        }
                                        location = new m0.h_2(group, null);
                                        break;
                                    }
                                }
                                int[] groups = reader.b;
                                int slotStart = q2.c(groups, group);
                                next = group + 1;
                                // Each group takes five ints in groups, and index 4 of the
                                // following group's entry marks where this group's slots end. The
                                // last group ends at reader.e. For example, group 3's slots end at
                                // groups[24].
                                int slotCount = (next < reader.c ? groups[next * 5 + 4] : reader.e) - slotStart;
                                int slot = 0;
                                // Slots match the same way nodes do, by reference either directly
                                // or through a k2_2 wrapper. The first match stops the whole
                                // search.
                                while (slot < slotCount) {
                                    Object value = reader.h(group, slot);
                                    if (value != target) {
                                        k2_2 holder;
                                        if (value instanceof k2_2) {
                                            holder = (k2_2) value;
                                        } else {
                                            holder = null;
                                        }
                                        if ((holder != null ? holder.a : null) != target) {
                                            slot++;
                                            continue;
                                        }
                                    }
                                    location = new m0.h_2(group, slot);
                                    break search;
                                }
                            }
                        } finally {
                            // c() runs in finally, so the reader is finished even if the search
                            // throws.
                            reader.c();
                        }
                        if (location != null) {
                            int group = location.a;
                            Integer slot = location.b;
                            // B is checked again before a second reader is opened for the found
                            // group and slot.
                            if (composition.B) {
                                n2_2 groupReader = slotTable.d();
                                try {
                                    result = p6.b_2.G(groupReader, group, slot);
                                } finally {
                                    groupReader.c();
                                }
                            }
                            // U combines the collection with composition.D() whenever the target
                            // was found, even if B has turned false in the meantime.
                            result = q7.l_2.U(result, composition.D());
                        }
                    }
                    return result;
                }
            case 4:
                {
                    c2_2 constraint = (c2_2) this.e;
                    ConnectivityManager connectivityManager = (ConnectivityManager) this.f;
                    // The map and the shared callback fields change under the lock o4.h_2.b, so
                    // removing, unregistering and resetting form one step for any other holder of
                    // that lock.
                    synchronized (o4.h_2.b) {
                        Map callbacks = o4.h_2.c;
                        callbacks.remove(constraint);
                        // Only removing the last entry unregisters the shared callback and clears
                        // d, e and f. While other entries remain, just this constraint is removed.
                        if (callbacks.isEmpty()) {
                            k4.x_2.e().a(o4.k_2.a, "NetworkRequestConstraintController unregister shared callback");
                            connectivityManager.unregisterNetworkCallback(o4.h_2.a_2);
                            o4.h_2.f = null;
                            o4.h_2.d = null;
                            o4.h_2.e = false;
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    p4.b_2 controller = (p4.b_2) this.e;
                    p4.a listener = (p4.a) this.f;
                    q4.f_2 tracker = controller.a_2;
                    synchronized (tracker.c) {
                        // tracker.d() runs only when this call actually removed the listener and
                        // left the set empty. Removing an absent listener therefore never triggers
                        // it.
                        if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                            tracker.d();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    l4.v_2 workManager = (l4.v_2) this.e;
                    UUID id = (UUID) this.f;
                    r3.r_2 database = workManager.c;
                    database.o(new c.d_2(11, workManager, id));
                    // The scheduling pass runs only after database.o has returned.
                    l4.j_2.b(workManager.b, workManager.c, workManager.e);
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    CallActivity activity = (CallActivity) this.e;
                    IceCandidate candidate = (IceCandidate) this.f;
                    CallSession engine = activity.engine;
                    // A missing engine is reported through
                    // throwUninitializedPropertyAccessException, and the branch never returns
                    // normally.
                    if (engine == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("engine");
                        throw null;
                    }
                    PeerConnection peerConnection = engine.peerConnection;
                    // Candidates arriving before the remote description is set are queued
                    queue: {
                        // With no peer connection yet, the candidate is dropped rather than
                        // queued.
                        if (peerConnection != null) {
                            // candidatesReady is read, and the queue appended to, under the
                            // pendingCandidates lock. Once candidates are ready, addIceCandidate
                            // is called after that lock is released.
                            synchronized (engine.pendingCandidates) {
                                if (!engine.candidatesReady) {
                                    engine.pendingCandidates.add(candidate);
                                    break queue;
                                }
                            }
                            peerConnection.addIceCandidate(candidate);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    CallActivity activity = (CallActivity) this.e;
                    Intent permissionData = (Intent) this.f;
                    // Once the call has ended, nothing happens: no error is reported, no state
                    // changes and the service is not stopped.
                    if (!activity.callEnded.get()) {
                        CallSession engine = activity.engine;
                        if (engine == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("engine");
                            throw null;
                        }
                        SurfaceViewRenderer localRenderer = engine.localRenderer;
                        Context context = engine.activity;
                        if (engine.peerConnection == null) {
                            engine.reportError("Call media is not ready");
                            success = false;
                        } else {
                            RtpSender videoSender = engine.videoSender;
                            if (videoSender == null) {
                                engine.reportError("Outgoing call media is not negotiated yet");
                                success = false;
                            } else if (engine.screenCapturer == null) {
                                ScreenCapturerAndroid capturer = new ScreenCapturerAndroid(permissionData, new ScreenShareCallback(engine));
                                PeerConnectionFactory factory = engine.factory;
                                VideoSource source;
                                // A null factory or a null video source reports an error before
                                // the texture helper and track are created.
                                if (factory != null && (source = factory.createVideoSource(true)) != null) {
                                    SurfaceTextureHelper helper = SurfaceTextureHelper.create("ExampleAppScreen",
                                            engine.eglBase.getEglBaseContext());
                                    PeerConnectionFactory trackFactory = engine.factory;
                                    Intrinsics.checkNotNull(trackFactory);
                                    VideoTrack track = trackFactory.createVideoTrack("screen0", source);
                                    Object outcome;
                                    try {
                                        capturer.initialize(helper, context, source.getCapturerObserver());
                                        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                                        // Capture uses the display's full pixel size at 15 frames
                                        // per second, for example 1080 by 2400 on such a screen.
                                        capturer.startCapture(displayMetrics.widthPixels, displayMetrics.heightPixels,
                                                15);
                                        // With takeOwnership false, the sender does not dispose
                                        // the track, so disposing it stays with this code, as the
                                        // failure path does.
                                        if (!videoSender.setTrack(track, false)) {
                                            throw new IllegalStateException("Could not attach screen sharing to the call");
                                        }
                                        // After the track is attached, the camera is stopped and
                                        // the local preview moves from the camera track to the
                                        // screen track.
                                        engine.stopCamera();
                                        VideoTrack cameraTrack = engine.cameraTrack;
                                        if (cameraTrack != null) {
                                            cameraTrack.removeSink(localRenderer);
                                        }
                                        track.addSink(localRenderer);
                                        // These four references are stored only after every
                                        // earlier step has succeeded, so a failure leaves the
                                        // engine's screen fields as they were.
                                        engine.screenCapturer = capturer;
                                        engine.screenSource = source;
                                        engine.screenTextureHelper = helper;
                                        engine.screenTrack = track;
                                        outcome = Boolean.TRUE;
                                    } catch (Throwable error) {
                                        // Any Throwable, including the setTrack failure above,
                                        // becomes a failure value here instead of propagating.
                                        outcome = p6.b_2.k(error);
                                    }
                                    Throwable failure = p7.l_2.a(outcome);
                                    if (failure != null) {
                                        // Release everything created for the failed attempt
                                        try {
                                            // Errors from stopCapture are caught and discarded so
                                            // that the disposals below still run.
                                            capturer.stopCapture();
                                        } catch (Throwable stopError) {
                                            p6.b_2.k(stopError);
                                        }
                                        capturer.dispose();
                                        track.dispose();
                                        source.dispose();
                                        helper.dispose();
                                        // The camera is restored only if it was marked on, since
                                        // stopCamera may already have run.
                                        if (engine.cameraOn) {
                                            engine.restoreCamera();
                                        }
                                        String message = failure.getMessage();
                                        engine.reportError(message == null ? "Could not start screen sharing" : message);
                                        outcome = Boolean.FALSE;
                                    }
                                    // outcome is TRUE on success and FALSE after cleanup, so this
                                    // cast always sees a Boolean.
                                    success = (Boolean) outcome;
                                } else {
                                    engine.reportError("Could not create screen source");
                                    success = false;
                                }
                            }
                        }
                        // On success the shared state is set, and the SCREEN mode is sent if a
                        // signaling client exists. On any failure the screen-share service is
                        // stopped.
                        if (success) {
                            activity.screenShareState.setValue(Boolean.TRUE);
                            SignalingClient signaling = activity.signaling;
                            if (signaling != null) {
                                signaling.sendShareMode(VideoSourceType.SCREEN);
                            }
                        } else {
                            CallIntents.stopScreenShareService(activity);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
