/*
 * Runs a full-screen audio and video call. onCreate wakes and unlocks the screen, sets audio to
 * communication mode on the speaker, and requests only the microphone and camera permissions still
 * missing before startCall launches the connection coroutine. The observable state fields feed the
 * call screen, and shareMode derives the active video source from them. endCall tears everything
 * down: it sends the hang-up, closes signaling, releases media, stops the foreground service and
 * restores audio. The callEnded flag makes that happen at most once, whether it is reached from a
 * denied microphone, a hang-up intent or destruction.
 */
package com.pelmeren.mobile.call

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.h0_2
import androidx.lifecycle.q0_2
import app.call.ui.CallControlButton
import app.call.ui.CallEventHandler
import app.call.ui.CallResultListener
import app.call.ui.CallScreenContent
import app.call.ui.VideoSourceType
import app.core.q1
import app.core.s_2
import calls.CallInfo
import components.ComposeActivity
import compose.host.ComposeHost
import composition.CallConfig
import contracts.ActivityContract
import coroutines.CoroutineBuilders
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import org.webrtc.IceCandidate
import results.ResultLauncher
import app.call.ui.CallSession
import signaling.SignalingClient

class CallActivity : ComposeActivity() {
    /** The call fetched by connectCall; set once the server has placed or handed over the call. */
    @JvmField var callInfo: CallInfo? = null
    @JvmField val statusText: q1 = mutableStateOf("Preparing call…")
    @JvmField val peerName: q1 = mutableStateOf("GGDS contact")
    @JvmField val mutedState: q1 = mutableStateOf(false)
    @JvmField val cameraOnState: q1 = mutableStateOf(true)
    @JvmField val cameraPermittedState: q1 = mutableStateOf(false)
    @JvmField val screenShareState: q1 = mutableStateOf(false)
    @JvmField val remoteVideoState: q1 = mutableStateOf(true)
    @JvmField val videoControlsEnabledState: q1 = mutableStateOf(false)

    /**
     * The state holders carry untyped values, so these getters cast, and a non-Boolean write would
     * throw ClassCastException on read.
     */
    val isCameraPermitted: Boolean get() = cameraPermittedState.value as Boolean
    val isCameraOn: Boolean get() = cameraOnState.value as Boolean
    val isScreenSharing: Boolean get() = screenShareState.value as Boolean
    /**
     * Screen sharing takes priority, so sharing with the camera on gives SCREEN, camera alone
     * gives CAMERA, and neither gives OFF.
     */
    val shareMode: VideoSourceType
        get() = when {
            isScreenSharing -> VideoSourceType.SCREEN
            isCameraOn -> VideoSourceType.CAMERA
            else -> VideoSourceType.OFF
        }

    /** Local ICE candidates found before the signaling client exists; connectCall sends them. */
    @JvmField val pendingCandidates = ArrayList<IceCandidate>()
    /**
     * Flipped once by endCall's compareAndSet; startCall and onDestroy read it so a finished call
     * is neither restarted nor torn down again.
     */
    @JvmField val callEnded = AtomicBoolean(false)
    /**
     * Assigned in onCreate before any call can start; endCall reads it, so reaching endCall
     * earlier would throw UninitializedPropertyAccessException.
     */
    lateinit var engine: CallSession
    @JvmField var signaling: SignalingClient? = null

    // Contract 1 requests several permissions and reports a map of permission to granted.
    @JvmField val permissionLauncher: ResultLauncher = registerForResult(object : g.c_2 {
        override fun c(result: Any?) {
            val results = result as Map<*, *>
            // Only missing permissions are requested, so an absent entry counts as granted.
            val audioGranted = results[Manifest.permission.RECORD_AUDIO] != false
            val cameraGranted = results[Manifest.permission.CAMERA] != false
            // The call cannot go on without the microphone, so it ends at once and the activity
            // finishes without the delay.
            if (!audioGranted) {
                Toast.makeText(this@CallActivity, "Microphone permission required", Toast.LENGTH_LONG).show()
                endCall(notifyPeer = true, statusText = "Microphone permission required", keepScreenAlive = false)
                return
            }
            // A denied camera still lets the call proceed with audio only: {RECORD_AUDIO=true,
            // CAMERA=false} turns the camera off and starts with cameraGranted false.
            if (!cameraGranted) {
                cameraOnState.value = false
            }
            startCall(cameraGranted = cameraGranted)
        }
    }, ActivityContract(1))

    // The screen-capture consent result starts screen sharing (CallResultListener kind 1).
    @JvmField val screenCaptureLauncher: ResultLauncher = registerForResult(CallResultListener(this, 1), ActivityContract(2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen stays on for the whole call; on API 27 and later the lock-screen behaviour
        // uses Activity methods, and older versions use the deprecated window flags.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
            )
        }
        engine = CallSession(this, this)
        // A missing or blank extra keeps the default name already in the state.
        peerName.value = intent.getStringExtra("peer_name").orEmpty().ifBlank { peerName.value as String }
        ComposeHost.setComposeContent(this, CallConfig(-1431542003, true, CallScreenContent(this, 1, 0.toByte())))

        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Both settings are reverted in endCall.
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isSpeakerphoneOn = true

        // Only ungranted permissions are listed. If just the camera is missing, the result map
        // holds only CAMERA, and the microphone reads as granted.
        val denied = buildList {
            if (checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) add(Manifest.permission.RECORD_AUDIO)
            if (checkSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) add(Manifest.permission.CAMERA)
        }
        if (denied.isEmpty()) {
            // Both permissions are already held, so the call starts with the camera on and the
            // launcher is skipped.
            startCall(cameraGranted = true)
            return
        }
        permissionLauncher.launch(denied.toTypedArray())
    }

    override fun onDestroy() {
        // A configuration change recreates the activity without ending the call, and a call
        // already ended is not ended twice.
        if (!isChangingConfigurations && !callEnded.get()) {
            endCall(notifyPeer = true, statusText = "Call ended", keepScreenAlive = false)
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent makes later reads of intent see it; a HANG_UP action delivered to
        // the running activity ends the call.
        setIntent(intent)
        if (intent.action == "com.pelmeren.mobile.action.HANG_UP") {
            endCall(notifyPeer = true, statusText = "Call ended", keepScreenAlive = false)
        }
    }

    // The composables below are in compiled form: each opens a restart group, runs its body
    // unless the composer can skip it, and stores a lambda that re-runs it with the same
    // arguments. CallScreenContent kind 1 (the set content) calls CallContent.

    /** The call screen: the material theme around CallScreenContent kind 2 (surface and layout). */
    fun CallContent(changed: Int, composer: s_2) {
        composer.W(-1052216127)
        if (composer.N(changed and 1, changed != 0)) {
            y.f0_2.a(null, null, null, j0.k_2.d(-1589264563, CallScreenContent(this, 2, 0.toByte()), composer), composer, 3072, 7)
        } else {
            composer.Q()
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = CallScreenContent(this, changed)
        }
    }

    /** A control button: 48 dp high, dark container, white label. */
    fun CallActionButton(text: String, onClick: Function0<*>, modifier: n0.m_2, enabled: Boolean, composer: s_2, changed: Int) {
        composer.W(-1776281458)
        val dirty = changed or (if (composer.f(text)) 4 else 2) or (if (composer.h(onClick)) 32 else 16) or
            (if (composer.h(modifier)) 256 else 128) or (if (composer.g(enabled)) 2048 else 1024)
        if (composer.N(dirty and 1, (dirty and 1171) != 1170)) {
            val colors = y.n_2.a(u0.y_2.c(0xFF283142L), u0.n_2.c, composer, 12)
            val label = j0.k_2.d(-1207402383, object : d8.f_2 {
                override fun d(rowScope: Any?, content: Any?, flags: Any?): Any? {
                    val textComposer = content as s_2
                    val textChanged = flags as Int
                    if (textComposer.N(textChanged and 1, (textChanged and 17) != 16)) {
                        y.y0_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textComposer, 0, 131070)
                    } else {
                        textComposer.Q()
                    }
                    return Unit
                }
            }, composer)
            y.o0_2.b(onClick, androidx.compose.foundation.layout.b_2.c(modifier, 48f), enabled, null, colors, null, null,
                label, composer, 805306368, 488)
        } else {
            composer.Q()
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = CallControlButton(this, text, onClick, modifier, enabled, changed)
        }
    }

    // MARK: - Call lifecycle

    fun startCall(cameraGranted: Boolean) {
        // No call fetched yet and none ended, so a late permission result or a repeated call
        // cannot open a second connection.
        if (callInfo == null && !callEnded.get()) {
            // Both camera flags start from the permission result; cameraOnState may change later,
            // while cameraPermittedState records what was granted.
            cameraPermittedState.value = cameraGranted
            cameraOnState.value = cameraGranted
            setStatus("Connecting…")

            // The connection (h0_2 kind 24) runs in lifecycleScope and is cancelled when the
            // activity is destroyed.
            CoroutineBuilders.launch(q0_2.g(this), null, null, h0_2(this, null, 24), 3)
        }
    }

    fun endCall(
        notifyPeer: Boolean,
        statusText: String,
        keepScreenAlive: Boolean
    ) {
        // Only the first caller gets past this; any later call returns without side effects.
        if (!callEnded.compareAndSet(false, true)) return
        setStatus(statusText)
        if (notifyPeer) {
            // The hang-up goes out before the socket is closed below, otherwise it could not be
            // sent.
            signaling?.send(JSONObject().put("version", 1).put("type", "hangup"))
        }
        val client = signaling
        // The closed flag guards against closing the socket twice. Queued outgoing messages are
        // cleared under their own lock, and 1000 is the WebSocket normal-closure code.
        if (client != null && client.closed.compareAndSet(false, true)) {
            synchronized(client.pendingMessages) {
                client.pendingMessages.clear()
            }
            client.webSocket?.close(1000, "call complete")
            client.webSocket = null
        }
        signaling = null
        // The renderers are read before release. Sinks are detached from the tracks before the
        // renderers are released, and capture stops before the capturer is disposed. The peer
        // connection closes before its tracks, sources and factory are disposed, and the EGL
        // context is released last.
        val eng = engine
        val localRenderer = eng.localRenderer
        val remoteRenderer = eng.remoteRenderer
        if (eng.released.compareAndSet(false, true)) {
            eng.cameraOn = false
            eng.stopScreenShare()
            eng.remoteTrack?.removeSink(remoteRenderer)
            eng.cameraTrack?.removeSink(localRenderer)
            eng.stopCamera()
            eng.cameraCapturer?.dispose()
            eng.cameraTextureHelper?.dispose()
            eng.peerConnection?.close()
            eng.peerConnection?.dispose()
            eng.cameraTrack?.dispose()
            eng.cameraSource?.dispose()
            eng.audioTrack?.dispose()
            eng.audioSource?.dispose()
            eng.factory?.dispose()
            localRenderer.release()
            remoteRenderer.release()
            eng.eglBase.release()
        }

        // The foreground service is told to stop with its STOP action rather than stopService.
        startService(Intent(this, CallForegroundService::class.java).setAction("com.pelmeren.mobile.call.STOP"))
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.isSpeakerphoneOn = false
        audioManager.mode = AudioManager.MODE_NORMAL

        // When keepScreenAlive is set, the final status stays visible for 1500 ms before the
        // activity and its task are removed; otherwise they are removed at once.
        if (keepScreenAlive) {
            window.decorView.postDelayed({ finishAndRemoveTask() }, 1500)
            return
        }
        finishAndRemoveTask()
    }

    fun setStatus(text: String) {
        statusText.value = text
    }

    fun postToUi(block: () -> Any?) {
        // runOnUiThread runs the block directly when already on the UI thread, otherwise it posts
        // it.
        runOnUiThread { block() }
    }

    fun hasCameraPermission(): Boolean =
        checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /** The signaling socket closed without a hang-up: shown and, for a fetched call, ended. */
    fun onConnectionClosed(reason: String?) {
        CallEventHandler(this, reason, 4).invoke()
    }

    private fun mutableStateOf(value: Any?): q1 = b0.b_2.m(value) as q1
}
