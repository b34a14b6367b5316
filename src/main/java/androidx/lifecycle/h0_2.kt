/*
 * Runs about two dozen different coroutine bodies through one class, where the kind field picks
 * the body. The bodies cover reading and editing preferences, collecting and emitting flow values,
 * constraint tracking, draining a work queue, polling for incoming calls, checking for updates and
 * setting up a call's media and signaling socket. A caller invokes an instance as a two-argument
 * function with a receiver and a completion. invoke asks create for a fresh instance of the same
 * kind, fills it from captured and slot or from the receiver, and runs invokeSuspend on that copy
 * with Unit. Inside invokeSuspend, label records where a body suspended: 0 is the first entry and
 * any unknown value throws. slot and captured carry each body's inputs and, for some bodies, state
 * that must survive a suspension, so a copy must only be resumed through the coroutine machinery
 * after create built it.
 */
package androidx.lifecycle

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import animation.Animator
import animation.MotionSpec
import async.Coroutines
import async.JobHandle
import async.Scope
import awaiting.ChannelAwait
import calls.ApiClient
import calls.CallInfo
import calls.CallRequest
import channels.ChannelProducer
import channels.MessageChannel
import channels.SendScope
import com.pelmeren.mobile.MainActivity
import com.pelmeren.mobile.call.CallActivity
import com.pelmeren.mobile.call.CallForegroundService
import com.pelmeren.mobile.update.UpdateActivity
import common.Logger
import connection.NetworkCall
import connection.QueuedCall
import connection.ValueBox
import constraints.ConstraintLog
import constraints.ConstraintState
import constraints.NetworkController
import constraints.ScopeCollector
import continuation.Resumable
import controllers.ConstraintController
import controllers.TrackerListener
import core.FailureResult
import core.ResultValues
import dev.ggds.ggds.R
import environment.PlatformSupport
import errors.UnreachableException
import events.SilentListenerFactory
import flows.SharedStream
import flows.StateStream
import flows.StreamCollector
import flows.StreamOps
import flows.ValueStream
import functions.Action
import http.ClientBuilder
import http.HttpClient
import http.HttpProtocol
import interaction.EndEvent
import interaction.InteractionHub
import interaction.StartEvent
import listeners.SocketListener
import app.call.ui.CallSession
import merging.ChannelFlowSource
import merging.FlowOperator
import migrations.MigrationRunner
import model.Entry
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SurfaceTextureHelper
import pipeline.RequestBuilder
import pipeline.WorkQueue
import platform.StateSink
import platform.ViewCompositionTags
import preferences.EditTransform
import preferences.PreferenceKey
import preferences.PreferenceMap
import results.ResultSupport
import ripple.IndicationState
import runtime.CompositionHost
import runtime.RequestCallback
import b0.f2_2 as StateFilterSuspend
import b0.d2_2 as SwitchAction
import scheduling.TaskRunner
import sessions.SessionModel
import settings.EditLambda
import settings.JavaDataStorage
import signaling.SignalingClient
import update.ReleaseCheckContinuation
import store.DataStoreHandle
import store.ForwardingCollector
import store.InitScope
import store.StoreCore
import store.StoreMessage
import store.ValueHolder
import suspension.SuspendBlock
import tasks.ActivityTask
import tracking.ChangeTracker
import trackers.ConstraintTracker
import trackers.TrackerLog
import app.core2.AndroidRelease
import websocket.WebSocketSession
import java.net.ProtocolException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Random
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers

// Several suspend bodies share this class: kind picks the body, label is the resume point.
class h0_2 : SuspendBlock, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine. It is 0 before the first step, and each body sets it just
     * before a suspending call so the next invokeSuspend knows which call's result arrives in
     * result. Values a body does not expect make it throw IllegalStateException.
     */
    var label = 0
    /**
     * Selects the body that invoke, create and invokeSuspend run. It is fixed at construction, so
     * a copy made by create keeps the same body only because every branch of create passes the
     * matching number or uses the kind 2 constructor.
     */
    val kind: Int
    /**
     * Per-kind input or saved state. For kinds built with the three-argument value constructor,
     * create stores the coroutine receiver here after construction. For others it is one of the
     * two constructor values. Kinds 4, 5, 20 and 24 rewrite or clear it around their suspensions.
     */
    var slot: Any? = null
    /**
     * The value fixed at construction that the body reads, such as an activity, key, block, holder
     * or collector. It is never reassigned, and create copies it into every new instance.
     */
    val captured: Any?

    constructor(block: Function2<Any?, Any?, Any?>?, holder: ValueHolder?, completion: Resumable?) : super(2, completion) {
        kind = 2
        slot = block as SuspendBlock?
        captured = holder
    }

    /**
     * Chosen over the next constructor when the first argument is statically a Function2, as in
     * create's kinds 16 and 17. It puts the block in captured and the argument in slot, the
     * reverse order of the next constructor.
     */
    constructor(block: Function2<Any?, Any?, Any?>?, argument: Any?, completion: Resumable?, kind: Int) : super(2, completion) {
        this.kind = kind
        captured = block
        slot = argument
    }

    /**
     * Keeps first in slot and second in captured. create passes its own slot first and captured
     * second here, so the copy holds the same pair as the template.
     */
    constructor(first: Any?, second: Any?, completion: Resumable?, kind: Int) : super(2, completion) {
        this.kind = kind
        slot = first
        captured = second
    }

    /**
     * Sets only captured and leaves slot null. Most kinds built this way have create assign the
     * receiver to slot right after construction. Kind 4 is the exception: its slot stays null
     * until it saves a handler.
     */
    constructor(value: Any?, completion: Resumable?, kind: Int) : super(2, completion) {
        this.kind = kind
        captured = value
    }

    /**
     * Kind 19 reads the value stored under the key in captured. It takes the first snapshot of the
     * data flow of the store held by slot's storage. Byte arrays come back as copies, and -1L
     * comes back when the snapshot is null or the key has no value.
     */
    private fun readPreference(result: Any?): Any? {
        var current = result
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultSupport.throwOnFailure(current)
        } else {
            ResultSupport.throwOnFailure(current)
            // This reads the store's data flow, not a stored snapshot, so each run of this body
            // sees the store's current contents.
            val data = ((slot as JavaDataStorage).holder.value as DataStoreHandle).getData()
            label = 1
            // firstOrNull either returns the snapshot at once or returns COROUTINE_SUSPENDED. In
            // the second case it later resumes this object with label 1, and the snapshot arrives
            // as result and flows into the same code below.
            current = StreamOps.firstOrNull(data, this)
            val suspended = COROUTINE_SUSPENDED
            if (current === suspended) {
                return suspended
            }
        }
        val preferences = current as PreferenceMap?
        if (preferences != null) {
            val key = captured as PreferenceKey?
            var value: Any? = preferences.map.get(key)
            // A stored array such as [1, 2] is returned as a new array [1, 2], so writing into the
            // returned array leaves the map's array as it was.
            if (value is ByteArray) {
                value = Arrays.copyOf(value, value.size)
            }
            if (value != null) {
                return value
            }
        }
        // -1L is the fallback for both a missing snapshot and a missing key, so a stored value of
        // -1L cannot be told apart from an absent one.
        return -1L
    }

    /**
     * Kind 20 repeatedly checks for an incoming call while the activity is signed in and shows any
     * new one, pausing 3000 ms between rounds. step chooses the next action: 0 wraps a caught
     * error as a failure, 1 checks the job and starts a fetch, and 2 takes the fetched value.
     * Label 1 marks the fetch on Dispatchers.IO and label 2 the delay.
     */
    private fun pollIncomingCalls(result: Any?): Any? {
        val activity = captured as MainActivity
        val scope = slot as Scope
        val suspended = COROUTINE_SUSPENDED
        var current = result
        var error: Throwable? = null
        var step: Int
        // A failure delivered into the fetch's resume becomes step 0, so one failed poll does not
        // end the loop. A failure delivered into the delay's resume is thrown from the body
        // instead.
        if (label != 0) {
            if (label == 1) {
                try {
                    ResultSupport.throwOnFailure(current)
                    step = 2
                } catch (e: Throwable) {
                    error = e
                    step = 0
                }
            } else {
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ResultSupport.throwOnFailure(current)
                // Resuming after the delay starts the next round with a fresh job check.
                step = 1
            }
        } else {
            ResultSupport.throwOnFailure(current)
            step = 1
        }
        while (true) {
            var outcome: Any? = null
            var deliver = true
            when (step) {
                0 -> outcome = ResultSupport.createFailure(error)
                1 -> {
                    // The job is read from the scope's context on each round. A context with no
                    // Job counts as active, and an inactive job ends the body with Unit.
                    val job = scope.context()[kotlinx.coroutines.Job]
                    if (job?.isActive ?: true) {
                        if (activity.isSignedIn()) {
                            try {
                                // slot and label are set before the call because withContext may
                                // return COROUTINE_SUSPENDED and resume this object later, instead
                                // of returning the call info directly.
                                slot = scope
                                label = 1
                                current = Coroutines.withContext(Dispatchers.IO, ActivityTask(activity, null, 1), this)
                                if (current === suspended) {
                                    return suspended
                                }
                                step = 2
                            } catch (e: Throwable) {
                                error = e
                                step = 0
                            }
                            // continue re-enters the when with step 2 or step 0 without waiting,
                            // so the result is handled before the next delay.
                            continue
                        }
                        // Not signed in: skip straight to the next poll.
                        deliver = false
                    } else {
                        // The loop's only normal exit: once the job is no longer active, the body
                        // returns Unit.
                        return Unit
                    }
                }
                else -> {
                    try {
                        outcome = current as CallInfo?
                    } catch (e: Throwable) {
                        error = e
                        step = 0
                        continue
                    }
                }
            }
            // A failed fetch skips the screen update but still waits and polls again, so errors
            // only delay the next check.
            if (deliver && outcome !is FailureResult) {
                val info = outcome as CallInfo?
                if (info == null) {
                    // A null call clears what the activity shows. shownCallId keeps its previous
                    // value here.
                    activity.showIncomingCall(null)
                } else {
                    val callId = info.id
                    // Only a call id different from the last one shown updates the screen, so the
                    // same call returned on every poll is shown once.
                    if (callId != activity.shownCallId) {
                        activity.shownCallId = callId
                        activity.showIncomingCall(info)
                    }
                }
            }
            // The delay is the suspension point for label 2. The scope is stored again so the next
            // round can read it after resuming.
            slot = scope
            label = 2
            if (Coroutines.delay(3000L, this) === suspended) {
                return suspended
            }
            step = 1
        }
    }

    /**
     * Kind 21 collects the session's event-bus flow with a collector built from the session and
     * this coroutine's scope. After starting collect it returns COROUTINE_SUSPENDED regardless of
     * what collect returned, so the body completes only when collect resumes it with label 1.
     */
    private fun collectSessionEvents(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume a failed collection is rethrown. Otherwise the body ends with Unit.
            ResultSupport.throwOnFailure(result)
            return Unit
        }
        ResultSupport.throwOnFailure(result)
        val scope = slot as Scope?
        val session = captured as SessionModel
        val flow = session.eventBus.flow
        val collector = ScopeCollector(5, session, scope)
        label = 1
        SharedStream.collect(flow, collector, this)
        return COROUTINE_SUSPENDED
    }

    /**
     * Kind 22 animates the animator boxed in slot to 0.0 with the motion spec from captured. It
     * completes when animateTo returns directly or resumes it with label 1.
     */
    private fun animateToZero(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            // The animator is read from the box when the body starts, so whatever the box holds at
            // that moment is animated.
            val animator = (slot as ValueBox).content as Animator?
            val target = 0.0f
            val spec = captured as MotionSpec?
            label = 1
            val animated = Animator.animateTo(animator, target, spec, this)
            val suspended = COROUTINE_SUSPENDED
            if (animated === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Kind 23 forwards every interaction from the hub into the indication state through a
     * forwarding collector. Like kind 21, it returns COROUTINE_SUSPENDED after starting collection
     * and finishes on the resume with label 1.
     */
    private fun collectInteractions(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultSupport.throwOnFailure(result)
            return Unit
        }
        ResultSupport.throwOnFailure(result)
        val interactions = (slot as InteractionHub).interactions
        val collector = ForwardingCollector(4, captured as IndicationState?)
        label = 1
        SharedStream.collect(interactions, collector, this)
        return COROUTINE_SUSPENDED
    }

    /**
     * Entry point when an instance is called as a two-argument function. first is the coroutine's
     * receiver and second its completion. Each branch makes a new copy through create and runs it
     * from label 0, so this instance serves only as a template and its own label is never
     * advanced. A receiver of the wrong type throws ClassCastException in the cast.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> (create(first as Scope?, second as Resumable?) as h0_2).invokeSuspend(Unit)
            1 -> (create(first as InitScope?, second as Resumable?) as h0_2).invokeSuspend(Unit)
            2 -> (create(first as Scope?, second as Resumable?) as h0_2).invokeSuspend(Unit)
            3 -> (create(first as StoreMessage?, second as Resumable?) as h0_2).invokeSuspend(Unit)
            4 -> (create(first as Scope?, second as Resumable?) as h0_2).invokeSuspend(Unit)
            5 -> (create(first as Scope?, second as Resumable?) as h0_2).invokeSuspend(Unit)
            6 -> (create(first as Scope?, second as Resumable?) as h0_2).invokeSuspend(Unit)
            7 -> (create(first as Scope?, second as Resumable?) as h0_2).invokeSuspend(Unit)
            8 -> (create(first as Scope?, second as Resumable?) as h0_2).invokeSuspend(Unit)
            9 -> {
                (create(first as Scope?, second as Resumable?) as h0_2).invokeSuspend(Unit)
                // Kind 9 returns COROUTINE_SUSPENDED whatever the copy returned. Its body cannot
                // finish normally: it either suspends or throws.
                COROUTINE_SUSPENDED
            }
            10 -> (create(first as Scope?, second as Resumable?) as h0_2).invokeSuspend(Unit)
            11 -> (create(first as SendScope?, second as Resumable?) as h0_2).invokeSuspend(Unit)
            12 -> (create(first as Scope?, second as Resumable?) as h0_2).invokeSuspend(Unit)
            13 -> (create(first as SendScope?, second as Resumable?) as h0_2).invokeSuspend(Unit)
            14 -> (create(first as StreamCollector?, second as Resumable?) as h0_2).invokeSuspend(Unit)
            // Kind 15 passes first without a cast, so any value can be emitted.
            15 -> (create(first, second as Resumable?) as h0_2).invokeSuspend(Unit)
            16 -> (create(first as Scope?, second as Resumable?) as h0_2).invokeSuspend(Unit)
            17 -> (create(first as Scope?, second as Resumable?) as h0_2).invokeSuspend(Unit)
            18 -> (create(first as Scope?, second as Resumable?) as h0_2).invokeSuspend(Unit)
            19 -> (create(first as Scope?, second as Resumable?) as h0_2).invokeSuspend(Unit)
            20 -> (create(first as Scope?, second as Resumable?) as h0_2).invokeSuspend(Unit)
            21 -> (create(first as Scope?, second as Resumable?) as h0_2).invokeSuspend(Unit)
            22 -> (create(first as Scope?, second as Resumable?) as h0_2).invokeSuspend(Unit)
            23 -> (create(first as Scope?, second as Resumable?) as h0_2).invokeSuspend(Unit)
            else -> (create(first as Scope?, second as Resumable?) as h0_2).invokeSuspend(Unit)
        }
    }

    /**
     * Makes the copy that actually runs. captured always carries over. Kinds 0, 1, 3, 5, 11, 13,
     * 14, 15, 20, 21 and 24 also store the receiver value in slot. The remaining kinds ignore
     * value and rebuild both fields from this template, so their body never sees the receiver.
     */
    override fun create(value: Any?, completion: Resumable?): Resumable {
        return when (kind) {
            0 -> {
                val lambda = h0_2(captured as Function2<Any?, Any?, Any?>?, completion, 0)
                lambda.slot = value
                lambda
            }
            1 -> {
                val lambda = h0_2(captured as List<*>?, completion, 1)
                lambda.slot = value
                lambda
            }
            // Kind 2 copies the block from slot and the holder from captured through the kind 2
            // constructor.
            2 -> h0_2((slot as SuspendBlock?) as Function2<Any?, Any?, Any?>?, captured as ValueHolder?, completion)
            3 -> {
                val lambda = h0_2(captured as StoreCore?, completion, 3)
                lambda.slot = value
                lambda
            }
            // Kind 4 keeps only the work queue. slot starts null and later holds the handler while
            // a receive is suspended.
            4 -> h0_2(captured as WorkQueue?, completion, 4)
            5 -> {
                val lambda = h0_2(captured as UpdateActivity?, completion, 5)
                lambda.slot = value
                lambda
            }
            6 -> h0_2(slot as InteractionHub?, captured as StartEvent?, completion, 6)
            7 -> h0_2(slot as InteractionHub?, captured as EndEvent?, completion, 7)
            8 -> h0_2(slot as CompositionHost?, captured as View?, completion, 8)
            9 -> h0_2(slot as StateStream?, captured as StateSink?, completion, 9)
            10 -> h0_2(slot as NetworkController?, captured as SendScope?, completion, 10)
            11 -> {
                val lambda = h0_2(captured as ConstraintController?, completion, 11)
                lambda.slot = value
                lambda
            }
            12 -> h0_2(slot as ChangeTracker?, captured as Action?, completion, 12)
            13 -> {
                val lambda = h0_2(captured as ChannelFlowSource?, completion, 13)
                lambda.slot = value
                lambda
            }
            14 -> {
                val lambda = h0_2(captured as FlowOperator?, completion, 14)
                lambda.slot = value
                lambda
            }
            15 -> {
                val lambda = h0_2(captured as StreamCollector?, completion, 15)
                lambda.slot = value
                lambda
            }
            // Kinds 16 and 17 keep the entry or reference captured when the template was built,
            // not the receiver passed to invoke.
            16 -> h0_2(captured as Function2<Any?, Any?, Any?>?, slot as Entry?, completion, 16)
            17 -> h0_2(captured as Function2<Any?, Any?, Any?>?, slot as Ref.ObjectRef<*>?, completion, 17)
            18 -> h0_2(slot as JavaDataStorage?, captured as Function1<Any?, Any?>?, completion, 18)
            19 -> h0_2(slot as JavaDataStorage?, captured as PreferenceKey?, completion, 19)
            20 -> {
                val lambda = h0_2(captured as MainActivity?, completion, 20)
                lambda.slot = value
                lambda
            }
            21 -> {
                val lambda = h0_2(captured as SessionModel?, completion, 21)
                lambda.slot = value
                lambda
            }
            22 -> h0_2(slot as ValueBox?, captured as MotionSpec?, completion, 22)
            23 -> h0_2(slot as InteractionHub?, captured as IndicationState?, completion, 23)
            else -> {
                // Every kind above 23 becomes kind 24, the call-start body, with the call activity
                // captured.
                val lambda = h0_2(captured as CallActivity?, completion, 24)
                lambda.slot = value
                lambda
            }
        }
    }

    /**
     * Runs one step of the body chosen by kind. On label 0 it runs from the start up to the first
     * suspending call. On a later label it continues from that call with result. A failure carried
     * by result is rethrown by throwOnFailure before use, except in branches that catch it to
     * report it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            // Kind 0 runs the captured block with the scope as receiver. It returns Unit once the
            // block finishes and discards the block's own result.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val scope = slot as Scope?
                    val block = captured as Function2<Any?, Any?, Any?>
                    label = 1
                    if (block.invoke(scope, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Kind 1 runs the captured migration list against the init scope and ends with Unit.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val scope = slot as InitScope?
                    val migrations = captured as List<*>?
                    label = 1
                    if (MigrationRunner.runMigrations(migrations, scope, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Kind 2 calls the block with the holder's current value and returns the block's
            // result, unlike kinds 0 and 1. returned starts as COROUTINE_SUSPENDED, so a suspended
            // call falls through to returning the marker.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                var returned: Any? = suspended
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                    // On resume, the block's finished result arrives as result and is returned
                    // unchanged.
                    returned = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    val block = slot as SuspendBlock?
                    val value = (captured as ValueHolder).value
                    label = 1
                    val invoked = (block as Function2<Any?, Any?, Any?>).invoke(value, this)
                    if (invoked !== suspended) {
                        returned = invoked
                    }
                }
                returned
            }
            // Kind 3 hands the store message in slot to StoreCore.process for the captured core,
            // then ends with Unit.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val message = slot as StoreMessage?
                    val core = captured as StoreCore?
                    label = 1
                    if (StoreCore.process(core, message, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Kind 4 drains a work queue. Each round receives one message from the queue's
            // channel, passes it to the queue's handler and decrements the pending counter,
            // stopping when the counter reaches 0. Label 1 marks the receive and label 2 the
            // handler call.
            4 -> {
                val workQueue = captured as WorkQueue
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultSupport.throwOnFailure(result)
                    } else {
                        // Resuming after receive: result is the received message. It goes to the
                        // handler saved in slot before the counter is decremented.
                        val handler: Function2<Any?, Any?, Any?> = slot as h0_2
                        ResultSupport.throwOnFailure(result)
                        slot = null
                        label = 2
                        if (handler.invoke(result, this) === suspended) {
                            return suspended
                        }
                    }
                    // One decrement per handled message. With pending at 2 and nothing added
                    // meanwhile, the loop handles two messages as the count goes 2, 1, 0, then
                    // returns.
                    if (((workQueue.pending as ValueHolder).value as AtomicInteger).decrementAndGet() == 0) {
                        return Unit
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    // Entering with a pending count of 0 or less fails this check, so a drain may
                    // only start after at least one message was counted.
                    if (((workQueue.pending as ValueHolder).value as AtomicInteger).get() <= 0) {
                        throw IllegalStateException("Check failed.")
                    }
                }
                do {
                    // Checked before every receive, so a cancelled queue scope ends the loop
                    // between messages instead of waiting for another one.
                    Coroutines.ensureActive((workQueue.scope as Scope).context())
                    val handler: Function2<Any?, Any?, Any?> = workQueue.handler as h0_2
                    val channel = workQueue.channel as MessageChannel
                    // Saved so the label 1 resume can find the handler, since the locals of this
                    // call are gone by then.
                    slot = handler
                    label = 1
                    val message = channel.receive(this)
                    if (message === suspended) {
                        return suspended
                    }
                    // Cleared before calling the handler so slot does not keep a reference while
                    // the handler itself suspends.
                    slot = null
                    label = 2
                    if (handler.invoke(message, this) === suspended) {
                        return suspended
                    }
                } while (((workQueue.pending as ValueHolder).value as AtomicInteger).decrementAndGet() != 0)
                Unit
            }
            // The busy flag is true while the fetch runs and is set back to false after both
            // success and failure.
            5 -> {
                // Kind 5 fetches release information on Dispatchers.IO, stores it in releaseState
                // and shows a status line. Any failure, including one delivered on resume or a
                // failed cast, becomes a failure result, and its message is shown instead.
                val activity = captured as UpdateActivity
                val busy = activity.busyState
                val suspended = COROUTINE_SUSPENDED
                var outcome: Any? = null
                var failure: Throwable? = null
                var fetched: Any? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ResultSupport.throwOnFailure(result)
                        fetched = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    // Set only on the first entry, before the switch to IO, so a resume does not
                    // set it again.
                    busy.setValue(true)
                    try {
                        slot = null
                        label = 1
                        fetched = Coroutines.withContext(Dispatchers.IO, ReleaseCheckContinuation(2, null, 1), this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        // The fetched value must be a release or null. A value of another type
                        // fails the cast and is reported like a fetch error.
                        outcome = fetched as AndroidRelease?
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    outcome = ResultSupport.createFailure(failure)
                }
                if (outcome !is FailureResult) {
                    val info = outcome as AndroidRelease?
                    activity.releaseState.setValue(info)
                    var status: String? = null
                    // A release means an update is available. A null release leads to the
                    // up-to-date message.
                    if (info != null) {
                        // With versionName 2.1 this reads "Version 2.1 is signed and ready."
                        status = "Version ${info.versionName} is signed and ready."
                    }
                    if (status == null) {
                        status = "Fabrikam is up to date."
                    }
                    activity.setStatusMessage(status)
                }
                // exceptionOrNull yields a throwable only for a failure result, so exactly one of
                // the two status messages is set on each run.
                val error = ResultValues.exceptionOrNull(outcome)
                if (error != null) {
                    val message = error.message
                    // A failure without a message falls back to a fixed text.
                    activity.setStatusMessage(message ?: "Could not check for updates")
                }
                busy.setValue(false)
                Unit
            }
            // Kind 6 emits the start event into the interaction hub and ends with Unit once emit
            // returns or resumes.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val hub = slot as InteractionHub
                    val event = captured as StartEvent?
                    label = 1
                    if (hub.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Kind 7 does the same as kind 6 with an end event.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val hub = slot as InteractionHub
                    val event = captured as EndEvent?
                    label = 1
                    if (hub.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Kind 8 waits for the first value of the host's state flow that the filter accepts,
            // then detaches the host from the view. A failure of the wait is captured and rethrown
            // only after the tag has been cleared.
            8 -> {
                val done = Unit
                val host = slot as CompositionHost
                val view = captured as View
                val suspended = COROUTINE_SUSPENDED
                var error: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ResultSupport.throwOnFailure(result)
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    try {
                        label = 1
                        val awaited = StreamOps.first(host.stateFlow, StateFilterSuspend(2, null, 0), this)
                        // Any non-suspended result counts as Unit, so only the suspension marker
                        // causes an early return.
                        if ((if (awaited !== suspended) done else awaited) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // The view's composition context is cleared whether or not the wait failed.
                if (ViewCompositionTags.findCompositionContext(view) === host) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                if (error != null) {
                    throw error
                }
                done
            }
            // Kind 9 forwards every value of the state stream into the sink. If collection ever
            // returns, reaching the next line throws, so the body ends only by suspension, failure
            // or that exception.
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val stream: ValueStream = slot as StateStream
                    val collector = ForwardingCollector(2, captured as StateSink?)
                    label = 1
                    if (stream.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                throw UnreachableException()
            }
            // Kind 10 is a one-second timeout. After 1000 ms it logs that no network callback
            // arrived and offers a constraint state to the producer with trySend, which does not
            // suspend.
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    label = 1
                    if (Coroutines.delay(1000L, this) === suspended) {
                        return suspended
                    }
                }
                Logger.get()
                    .debug(
                        ConstraintLog.TAG,
                        "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                    )
                val scope = captured as SendScope?
                val state = ConstraintState(7)
                (scope as ChannelProducer).trySend(state)
                Unit
            }
            // Kind 11 registers a listener on the controller's constraint tracker that forwards
            // changes into the channel. It then suspends in awaitClose until the channel closes,
            // when the action built from the controller and listener runs.
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val channel = slot as SendScope?
                    val controller = captured as ConstraintController
                    val listener = TrackerListener(controller, channel)
                    val tracker: ConstraintTracker = controller.tracker
                    // Adding the listener, the first-listener start and the first callback all
                    // happen under the tracker's lock, so two collectors cannot both see
                    // themselves as first.
                    synchronized(tracker.lock) {
                        // add returns false for a listener already present. In that case tracking
                        // is not restarted and no initial callback is sent.
                        if (tracker.listeners.add(listener)) {
                            // The first listener starts tracking from the current system state.
                            if (tracker.listeners.size == 1) {
                                tracker.currentState = tracker.readSystemState()
                                Logger.get()
                                    .debug(
                                        TrackerLog.TAG,
                                        tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                                    )
                                tracker.startTracking()
                            }
                            // Every newly added listener gets the current state at once, so it
                            // does not wait for the next change to learn it.
                            listener.onConstraintChanged(tracker.currentState)
                        }
                    }
                    val owner = captured as ConstraintController?
                    val unregister = SwitchAction(5, owner, listener)
                    label = 1
                    // awaitClose keeps this body suspended until the channel closes. The action
                    // passed to it runs then.
                    if (ChannelAwait.awaitClose(channel, unregister, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Kind 12 refreshes the change tracker and runs onDone once the refresh is settled.
            // This happens whether the refresh returns, resumes with a failure or yields a result
            // that fails the cast, and on failure the error is rethrown after onDone.
            12 -> {
                val onDone = captured as Action
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ResultSupport.throwOnFailure(result)
                        value = result
                    } catch (e: Throwable) {
                        onDone.run()
                        throw e
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    try {
                        val tracker = slot as ChangeTracker?
                        label = 1
                        // A suspended refresh returns the marker before onDone runs. The call
                        // comes later, on resume.
                        value = ChangeTracker.refresh(tracker, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        onDone.run()
                        throw e
                    }
                }
                try {
                    // The refresh result must be a Set or null. This cast is its only use.
                    value as Set<*>?
                } catch (e: Throwable) {
                    onDone.run()
                    throw e
                }
                onDone.run()
                Unit
            }
            // Kind 13 lets the channel flow source fill the send scope in slot through collectTo,
            // then ends with Unit.
            13 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val channel = slot as SendScope?
                    val source = captured as ChannelFlowSource
                    label = 1
                    if (source.collectTo(channel, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Kind 14 runs the operator's flowCollect with the collector taken from slot.
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val collector = slot as StreamCollector?
                    val operator = captured as FlowOperator
                    label = 1
                    if (operator.flowCollect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Kind 15 emits the single value in slot to the captured collector and ends with Unit
            // once emit returns or resumes.
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val value = slot
                    val collector = captured as StreamCollector
                    label = 1
                    if (collector.emit(value, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Kind 16 calls the captured block with the entry from slot and returns the block's
            // result, handling suspension the same way as kind 2.
            16 -> {
                val suspended = COROUTINE_SUSPENDED
                var returned: Any? = suspended
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                    returned = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    val block = captured as Function2<Any?, Any?, Any?>
                    val entry = slot as Entry?
                    label = 1
                    val invoked = block.invoke(entry, this)
                    if (invoked !== suspended) {
                        returned = invoked
                    }
                }
                returned
            }
            // Kind 17 works like kind 16 but passes the current element of an object reference.
            17 -> {
                val suspended = COROUTINE_SUSPENDED
                var returned: Any? = suspended
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                    returned = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    val block = captured as Function2<Any?, Any?, Any?>
                    // The element is read when this body starts, not when the template was built,
                    // so changes made to the reference before then are seen.
                    val element = (slot as Ref.ObjectRef<*>).element
                    label = 1
                    val invoked = block.invoke(element, this)
                    if (invoked !== suspended) {
                        returned = invoked
                    }
                }
                returned
            }
            // Kind 18 edits the preferences. It marks this thread as editing, runs the captured
            // edit function through the holder's updateData and returns the updated map. Every
            // exit, normal or thrown, resets the thread's flag to false.
            18 -> {
                val storage = slot as JavaDataStorage
                val editing: ThreadLocal<Boolean> = storage.editing
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ResultSupport.throwOnFailure(result)
                        value = result
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    // The flag is thread-local, so the check catches an edit function that calls
                    // edit again on the same thread before the first call has returned.
                    val current = editing.get()
                    val busy = true
                    // Nested edits would deadlock, so they are refused.
                    if (current == busy) {
                        throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                    }
                    // Set before updateData so a nested call made from inside the edit function
                    // already sees true.
                    editing.set(busy)
                    try {
                        val holder = storage.holder
                        val edit = EditLambda(captured as Function1<Any?, Any?>?, null)
                        label = 1
                        // updateData receives a transform wrapping the caller's function. Its
                        // result, or the later resume, carries the map after the edit.
                        value = holder.updateData(EditTransform(edit, null, 1), this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                }
                val edited: Any?
                try {
                    // The result must be a preference map or null. A failed cast still resets the
                    // flag before rethrowing.
                    edited = value as PreferenceMap?
                } catch (e: Throwable) {
                    editing.set(false)
                    throw e
                }
                editing.set(false)
                edited
            }
            // Kinds 19 to 23 are handled by the helper methods above.
            19 -> readPreference(result)
            20 -> pollIncomingCalls(result)
            21 -> collectSessionEvents(result)
            22 -> animateToZero(result)
            23 -> collectInteractions(result)
            else -> {
                // Kind 24 starts a call from the activity's intent. With a call_id extra it
                // cancels that call's notification and fetches the call. Without one it requests a
                // call for the peer_actor_id extra. It then sets up media, starts the foreground
                // service and opens the signaling WebSocket.
                val suspended = COROUTINE_SUSPENDED
                var outcome: Any? = null
                var failure: Throwable? = null
                var fetched: Any? = null
                if (label != 0) {
                    // Labels 1 and 2 mark the two fetch paths. Both resume the same way because
                    // each yields the call info as result.
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                    }
                    try {
                        ResultSupport.throwOnFailure(result)
                        fetched = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val activity = captured as CallActivity
                    try {
                        val callId = activity.intent.getStringExtra("call_id")
                        if (callId == null) {
                            val peerActorId = activity.intent.getStringExtra("peer_actor_id")
                            if (peerActorId == null) {
                                // With neither extra present, this throws inside the try, so it is
                                // reported through the status line like any other failure.
                                throw IllegalArgumentException("Required value was null.")
                            }
                            slot = null
                            label = 2
                            fetched = Coroutines.withContext(Dispatchers.IO, CallRequest(activity, peerActorId, null, 0), this)
                        } else {
                            val notificationManager = activity.getSystemService(NotificationManager::class.java)
                            // hashCode() and Int.MAX_VALUE clears the sign bit, so the notification
                            // id is never negative. For example, a hash of -5 becomes 2147483643.
                            notificationManager.cancel(callId.hashCode() and Int.MAX_VALUE)
                            slot = null
                            label = 1
                            // The same request type is used as in the peer path, with the call id
                            // and a different final argument.
                            fetched = Coroutines.withContext(Dispatchers.IO, CallRequest(activity, callId, null, 2), this)
                        }
                        if (fetched === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        outcome = fetched as CallInfo?
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    outcome = ResultSupport.createFailure(failure)
                }
                val activity = captured as CallActivity
                if (outcome !is FailureResult) {
                    // From here the outcome is a call info. The cast has already been checked
                    // above, so a wrong type never reaches this line.
                    val info = outcome as CallInfo
                    // Stored first so the activity holds the call before any media or signaling
                    // step.
                    activity.callInfo = info
                    val peerName = info.peerName
                    activity.peerName.setValue(peerName)
                    // The extras are rewritten with the server's values, so a later read of the
                    // intent finds call_id even when the call started from peer_actor_id.
                    activity.intent.putExtra("call_id", info.id)
                    activity.intent.putExtra("peer_name", info.peerName)
                    val engine: CallSession = activity.engine
                    val iceServerList = info.iceServers
                    val cameraPermitted = activity.hasCameraPermission()
                    // Only the exact role "caller" counts as calling. Any other role takes the
                    // answering side in the media and status steps.
                    val caller = info.role == "caller"
                    val eglBase = engine.eglBase
                    val videoActive: Boolean
                    // A released engine skips all media setup and reports video as off, but the
                    // service and signaling below still start.
                    if (engine.released.get()) {
                        videoActive = false
                    } else {
                        // Encoder and decoder share the engine's EGL context. The two true flags
                        // are the WebRTC encoder factory's options for the Intel VP8 encoder and
                        // H.264 High Profile.
                        val encoderFactory = DefaultVideoEncoderFactory(eglBase.eglBaseContext, true, true)
                        val decoderFactory = DefaultVideoDecoderFactory(eglBase.eglBaseContext)
                        val factory = PeerConnectionFactory.builder()
                            .setVideoEncoderFactory(encoderFactory).setVideoDecoderFactory(decoderFactory)
                            .createPeerConnectionFactory()
                        engine.factory = factory
                        engine.audioSource = factory.createAudioSource(MediaConstraints())
                        // An audio track is made for both roles, but only the caller adds it to
                        // the connection below.
                        val audioTrack = engine.factory!!.createAudioTrack("audio0", engine.audioSource)
                        audioTrack.setEnabled(true)
                        engine.audioTrack = audioTrack
                        // One ICE server is built per server entry. A null username or password
                        // becomes an empty string so the builder always gets a value.
                        val servers = ArrayList<PeerConnection.IceServer>(iceServerList.size)
                        val count = iceServerList.size
                        var index = 0
                        while (index < count) {
                            val server = iceServerList[index]
                            index++
                            val builder = PeerConnection.IceServer.builder(server.url)
                            var username = server.username
                            if (username == null) {
                                username = ""
                            }
                            val withUsername = builder.setUsername(username)
                            var password = server.password
                            if (password == null) {
                                password = ""
                            }
                            servers.add(withUsername.setPassword(password).createIceServer())
                        }
                        // Unified Plan gives each added track its own sender, and continual
                        // gathering keeps collecting candidates after the first round.
                        val configuration = PeerConnection.RTCConfiguration(servers)
                        configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
                        configuration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
                        // A null connection reports an error and leaves video off, but the body
                        // goes on to start signaling.
                        val connection = engine.factory!!.createPeerConnection(configuration, engine.observer)
                        engine.peerConnection = connection
                        if (connection == null) {
                            engine.reportError("Could not create the call connection")
                            videoActive = false
                        } else {
                            if (caller) {
                                // The answering side adds no tracks in this body.
                                connection.addTrack(engine.audioTrack, listOf("northwind"))
                            }
                            val cameraStarted: Boolean
                            if (cameraPermitted) {
                                val renderer = engine.localRenderer
                                val owner = engine.activity
                                // A failure while constructing the enumerator becomes a failure
                                // value, which is mapped to a null enumerator instead of ending
                                // the body.
                                val enumeratorResult: Any? = try {
                                    Camera2Enumerator(owner)
                                } catch (e: Throwable) {
                                    ResultSupport.createFailure(e)
                                }
                                val enumerator: CameraEnumerator? =
                                    (if (enumeratorResult is FailureResult) null else enumeratorResult) as Camera2Enumerator?
                                val started: Boolean
                                if (enumerator != null) {
                                    // Prefer a front-facing camera, else take the first one.
                                    val deviceNames = enumerator.deviceNames
                                    val length = deviceNames.size
                                    var position = 0
                                    var deviceName: String?
                                    while (true) {
                                        if (position >= length) {
                                            deviceName = null
                                            break
                                        }
                                        deviceName = deviceNames[position]
                                        if (enumerator.isFrontFacing(deviceName)) {
                                            break
                                        }
                                        position++
                                    }
                                    if (deviceName == null) {
                                        val allNames = enumerator.deviceNames
                                        deviceName = if (allNames.size == 0) null else allNames[0]
                                    }
                                    if (deviceName == null) {
                                        started = false
                                    } else {
                                        // A null capturer for the chosen name counts as a camera
                                        // that did not start.
                                        val capturer = enumerator.createCapturer(deviceName, null)
                                        if (capturer != null) {
                                            val source = engine.factory!!.createVideoSource(false)
                                            val helper = SurfaceTextureHelper.create(
                                                "NorthwindCamera",
                                                eglBase.eglBaseContext
                                            )
                                            val videoTrack = engine.factory!!.createVideoTrack("camera0", source)
                                            // All start steps run in one try. A failure at any of
                                            // them, including adding the video sender, turns
                                            // attempt into a failure value.
                                            var attempt: Any? = try {
                                                capturer.initialize(helper, owner, source.capturerObserver)
                                                // Capture is requested at 1280 by 720 and 24 frames
                                                // per second.
                                                capturer.startCapture(1280, 720, 24)
                                                engine.capturing = true
                                                videoTrack.addSink(renderer)
                                                engine.cameraCapturer = capturer
                                                engine.cameraSource = source
                                                engine.cameraTextureHelper = helper
                                                engine.cameraTrack = videoTrack
                                                if (caller) {
                                                    engine.videoSender = engine.peerConnection!!
                                                        .addTrack(videoTrack, listOf("northwind"))
                                                }
                                                true
                                            } catch (e: Throwable) {
                                                ResultSupport.createFailure(e)
                                            }
                                            // A failed start releases everything it created.
                                            if (ResultValues.exceptionOrNull(attempt) != null) {
                                                videoTrack.removeSink(renderer)
                                                videoTrack.dispose()
                                                // A failure of stopCapture is absorbed so the
                                                // remaining disposals still run.
                                                try {
                                                    capturer.stopCapture()
                                                } catch (e: Throwable) {
                                                    ResultSupport.createFailure(e)
                                                }
                                                capturer.dispose()
                                                helper.dispose()
                                                source.dispose()
                                                attempt = false
                                            }
                                            // attempt is true on success and false after cleanup,
                                            // so this cast holds in both cases.
                                            started = attempt as Boolean
                                        } else {
                                            started = false
                                        }
                                    }
                                } else {
                                    started = false
                                }
                                cameraStarted = started
                            } else {
                                cameraStarted = false
                            }
                            engine.cameraOn = cameraStarted
                            // Without a running camera, a disabled placeholder track is still
                            // made. For the caller, its sender gets a null track through setTrack
                            // with takeOwnership false.
                            if (!cameraStarted) {
                                val source = engine.factory!!.createVideoSource(false)
                                val videoTrack = engine.factory!!.createVideoTrack("camera0", source)
                                videoTrack.setEnabled(false)
                                engine.cameraSource = source
                                engine.cameraTrack = videoTrack
                                if (caller) {
                                    val sender = engine.peerConnection!!
                                        .addTrack(videoTrack, listOf("northwind"))
                                    sender.setTrack(null, false)
                                    engine.videoSender = sender
                                }
                            }
                            // Video counts as active only when the camera actually started.
                            videoActive = engine.cameraOn
                        }
                    }
                    // UI state follows the media result. Camera permission is checked again, and
                    // video controls are enabled only for the caller.
                    activity.cameraOnState.setValue(videoActive)
                    val permitted = activity.hasCameraPermission()
                    activity.cameraPermittedState.setValue(permitted)
                    activity.videoControlsEnabledState.setValue(caller)
                    val id = info.id
                    val name = info.peerName
                    val withCamera = activity.hasCameraPermission()
                    // The foreground service gets the call id, the peer name and whether camera
                    // permission is held.
                    activity.startForegroundService(
                        Intent(activity, CallForegroundService::class.java)
                            .setAction("com.pelmeren.mobile.call.START").putExtra("call_id", id)
                            .putExtra("peer_name", name).putExtra("camera", withCamera)
                    )
                    // The signaling client starts not connected and not closed, with an empty
                    // pending-message list and the call info attached.
                    val signaling = SignalingClient()
                    signaling.call = info
                    signaling.activity = activity
                    signaling.connected = AtomicBoolean(false)
                    signaling.closed = AtomicBoolean(false)
                    signaling.pendingMessages = ArrayList()
                    val sharedPreferences = activity.getSharedPreferences("pelmeren_installation", Context.MODE_PRIVATE)
                    var installationId = sharedPreferences.getString("installation_id", null)
                    // The installation id is created once and saved with apply, so later calls
                    // reuse it.
                    if (installationId == null) {
                        installationId = UUID.randomUUID().toString()
                        sharedPreferences.edit().putString("installation_id", installationId).apply()
                    }
                    signaling.installationId = installationId
                    val client: HttpClient = ApiClient.httpClient()
                    val socketPath = info.socketPath
                    val requestBuilder = RequestBuilder()
                    // The socket URL is the API base URL with its first https:// turned into wss://.
                    var baseUrl: String = ApiClient.BASE_URL
                    val start = baseUrl.indexOf("https://")
                    if (start >= 0) {
                        val end = "https://".length + start
                        if (end < start) {
                            throw IndexOutOfBoundsException(
                                "End index (" + end + ") is less than start index (" + start + ")."
                            )
                        }
                        baseUrl = StringBuilder().append(baseUrl, 0, start).append("wss://")
                            .append(baseUrl, end, baseUrl.length).toString()
                    }
                    // The call's socket path is appended directly to the base URL, with no
                    // separator added.
                    requestBuilder.url(baseUrl + socketPath)
                    val request = requestBuilder.build()
                    val listener = SocketListener(29, signaling)
                    val socket = WebSocketSession(
                        TaskRunner.INSTANCE,
                        request,
                        listener,
                        Random(),
                        client.pingIntervalMillis,
                        client.minCompressSize
                    )
                    // A request that already carries an extensions header fails the socket. The
                    // handshake below sets that header itself.
                    if (request.headers.get("Sec-WebSocket-Extensions") != null) {
                        socket.failWebSocket(ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"))
                    } else {
                        // The socket gets its own client copied from the shared one, with two
                        // changes: a silent event listener factory and the WebSocket protocol
                        // list.
                        val builder = ClientBuilder()
                        builder.dispatcher = client.dispatcher
                        builder.connectionPool = client.connectionPool
                        builder.interceptors.addAll(client.interceptors)
                        builder.networkInterceptors.addAll(client.networkInterceptors)
                        builder.retryOnConnectionFailure = client.retryOnConnectionFailure
                        builder.authenticator = client.authenticator
                        builder.followRedirects = client.followRedirects
                        builder.followSslRedirects = client.followSslRedirects
                        builder.cookieJar = client.cookieJar
                        builder.cache = client.cache
                        builder.dns = client.dns
                        builder.proxy = client.proxy
                        builder.proxySelector = client.proxySelector
                        builder.proxyAuthenticator = client.proxyAuthenticator
                        builder.socketFactory = client.socketFactory
                        builder.sslSocketFactory = client.sslSocketFactory
                        builder.protocols = client.protocols
                        builder.hostnameVerifier = client.hostnameVerifier
                        builder.certificatePinner = client.certificatePinner
                        builder.certificateChainCleaner = client.certificateChainCleaner
                        builder.connectTimeout = client.connectTimeout
                        builder.readTimeout = client.readTimeout
                        builder.writeTimeout = client.writeTimeout
                        builder.pingIntervalMillis = client.pingIntervalMillis
                        builder.minCompressSize = client.minCompressSize
                        builder.routeDatabase = client.routeDatabase
                        builder.eventListenerFactory = SilentListenerFactory()
                        // The protocol list must pass the builder's rules: it needs HTTP/2 prior
                        // knowledge or HTTP/1.1, prior knowledge must stand alone, and HTTP/1.0
                        // and null are refused. SPDY/3 is then removed.
                        val protocols = WebSocketSession.PROTOCOLS
                        val protocolsCopy: MutableList<HttpProtocol?> = protocols.toMutableList()
                        val priorKnowledge = HttpProtocol.H2_PRIOR_KNOWLEDGE
                        if (!protocolsCopy.contains(priorKnowledge) && !protocolsCopy.contains(HttpProtocol.HTTP_1_1)) {
                            val message = "protocols must contain h2_prior_knowledge or http/1.1: " + protocolsCopy
                            throw IllegalArgumentException(message)
                        }
                        if (protocolsCopy.contains(priorKnowledge) && protocolsCopy.size > 1) {
                            val message = "protocols containing h2_prior_knowledge cannot use other protocols: " + protocolsCopy
                            throw IllegalArgumentException(message)
                        }
                        if (protocolsCopy.contains(HttpProtocol.HTTP_1_0)) {
                            val message = "protocols must not contain http/1.0: " + protocolsCopy
                            throw IllegalArgumentException(message)
                        }
                        if (protocolsCopy.contains(null)) {
                            throw IllegalArgumentException("protocols must not contain null")
                        }
                        protocolsCopy.remove(HttpProtocol.SPDY_3)
                        // A protocol list that differs from the shared client's drops the route
                        // database, so this client does not reuse routes recorded for other
                        // protocols.
                        if (protocolsCopy != builder.protocols) {
                            builder.routeDatabase = null
                        }
                        val unmodifiable = Collections.unmodifiableList(protocolsCopy)
                        builder.protocols = unmodifiable
                        val socketClient = HttpClient(builder)
                        val upgradeBuilder = request.newBuilder()
                        // Adds the WebSocket upgrade handshake headers, with the session's key and
                        // deflate compression offered.
                        upgradeBuilder.header("Upgrade", "websocket")
                        upgradeBuilder.header("Connection", "Upgrade")
                        upgradeBuilder.header("Sec-WebSocket-Key", socket.key)
                        upgradeBuilder.header("Sec-WebSocket-Version", "13")
                        upgradeBuilder.header("Sec-WebSocket-Extensions", "permessage-deflate")
                        val upgradeRequest = upgradeBuilder.build()
                        val call = NetworkCall(socketClient, upgradeRequest, true)
                        socket.call = call
                        val callback = RequestCallback(11, socket, upgradeRequest)
                        // A call may run only once. A second execution attempt throws.
                        if (!call.executed.compareAndSet(false, true)) {
                            throw IllegalStateException("Already Executed")
                        }
                        call.callStackTrace = PlatformSupport.current.captureStackTrace()
                        val dispatcher: WorkQueue = socketClient.dispatcher
                        val queuedCall = QueuedCall(call, callback)
                        // The queued call is added under the dispatcher's lock. drain is called
                        // after the lock is released.
                        synchronized(dispatcher) {
                            (dispatcher.pending as ArrayDeque<Any?>).add(queuedCall)
                        }
                        dispatcher.drain()
                    }
                    signaling.webSocket = socket
                    // Candidates gathered before signaling existed are copied and the list
                    // cleared, then each is sent through the new client.
                    val candidates = activity.pendingCandidates.toList()
                    activity.pendingCandidates.clear()
                    for (candidate in candidates) {
                        signaling.sendCandidate(candidate)
                    }
                    // Published to the activity only after the socket and queued candidates are
                    // set up.
                    activity.signaling = signaling
                    val peer: String?
                    val prefix: String
                    if (info.role == "caller") {
                        peer = info.peerName
                        prefix = "Calling "
                    } else {
                        peer = info.peerName
                        prefix = "Answering "
                    }
                    // With peer name P, the caller sees "Calling P…" and the other side "Answering
                    // P…".
                    activity.setStatus("$prefix$peer\u2026")
                }
                // Failures caught earlier end here: the extras check, the fetch or the cast. Their
                // message, or a fixed text, is shown as the status.
                val error = ResultValues.exceptionOrNull(outcome)
                if (error != null) {
                    val message = error.message
                    activity.setStatus(message ?: "Could not start the call")
                }
                Unit
            }
        }
    }
}
