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
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import callcore.CallEngine
import app.call.ui.CallScreenContent
import callcore.CallUiListener
import app.call.ui.VideoSourceType
import callcore.connectCall
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.call.ui.CallSession
import signaling.SignalingClient

/**
 * Hosts one call per instance. The Compose UI reads the mutableState fields, and callEnded makes
 * teardown run at most once.
 */
class CallActivity : ComponentActivity(), CallUiListener {
    var callSession: CallSession? = null
    val statusText = mutableStateOf("Preparing call…")
    val peerName = mutableStateOf("GGDS contact")
    val cameraEnabledState = mutableStateOf(false)
    val cameraOnState = mutableStateOf(true)
    val micOnState = mutableStateOf(false)
    val screenShareState = mutableStateOf(false)
    val speakerState = mutableStateOf(true)
    val hangUpState = mutableStateOf(false)

    val isMicOn: Boolean get() = micOnState.value
    val isCameraOn: Boolean get() = cameraOnState.value
    val isScreenSharing: Boolean get() = screenShareState.value
    /**
     * Screen sharing takes precedence over the camera, so with both flags on the mode is SCREEN.
     */
    val shareMode: VideoSourceType
        get() = when {
            isScreenSharing -> VideoSourceType.SCREEN
            isCameraOn -> VideoSourceType.CAMERA
            else -> VideoSourceType.OFF
        }

    val pendingPermissions = ArrayList<String>()
    val callEnded = AtomicBoolean(false)
    lateinit var engine: CallEngine
    var signaling: SignalingClient? = null

    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        // Only missing permissions are requested, so an absent entry counts as granted.
        val audioGranted = results[Manifest.permission.RECORD_AUDIO] != false
        val cameraGranted = results[Manifest.permission.CAMERA] != false
        // Without the microphone there is no call at all. A denied camera only drops video, and
        // the call goes on audio-only.
        if (!audioGranted) {
            Toast.makeText(this, "Microphone permission required", Toast.LENGTH_LONG).show()
            endCall(remoteEnd = true, statusText = "Microphone permission required", keepScreenAlive = false)
            return@registerForActivityResult
        }
        if (!cameraGranted) {
            cameraOnState.value = false
        }
        startCall(needsCamera = cameraGranted)
    }

    val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The call screen must wake the device and appear over the lock screen. From API 27 the
        // window flags are replaced by these Activity methods.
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
        engine = CallEngine(this, this)
        // A missing or blank extra keeps the default peer name.
        peerName.value = intent.getStringExtra("peer_name").orEmpty().ifBlank { peerName.value }
        setContent { CallScreen() }

        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Communication mode and speakerphone are set here and restored to normal by endCall.
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isSpeakerphoneOn = true

        // Only ungranted permissions are requested, which is why the callback treats absent
        // results as granted.
        val denied = buildList {
            if (ContextCompat.checkSelfPermission(this@CallActivity, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) add(Manifest.permission.RECORD_AUDIO)
            if (ContextCompat.checkSelfPermission(this@CallActivity, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) add(Manifest.permission.CAMERA)
        }
        if (denied.isEmpty()) {
            startCall(needsCamera = true)
            return
        }
        permissionLauncher.launch(denied.toTypedArray())
    }

    override fun onDestroy() {
        // A configuration change recreates the activity, so it must not end the call. Without this
        // check, the destroy that follows endCall's finish would attempt a second teardown.
        if (!isChangingConfigurations && !callEnded.get()) {
            endCall(remoteEnd = true, statusText = "Call ended", keepScreenAlive = false)
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // A hang-up request delivered to the running instance ends the call here instead of
        // creating a new activity.
        if (intent.action == "com.pelmeren.mobile.action.HANG_UP") {
            endCall(remoteEnd = true, statusText = "Call ended", keepScreenAlive = false)
        }
    }

    @Composable
    fun CallScreen() {
        MaterialTheme {
            CallScreenContent(this)
        }
    }

    @Composable
    fun CallActionButton(text: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean) {
        Button(
            onClick = onClick,
            modifier = modifier.height(48.dp),
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFF283142),
                contentColor = Color.White,
            ),
        ) {
            Text(text)
        }
    }

    // MARK: - Call lifecycle

    fun startCall(needsCamera: Boolean) {
        // Ignores repeat starts and any start after the call has ended.
        if (callSession == null && !callEnded.get()) {
            micOnState.value = needsCamera
            cameraOnState.value = needsCamera
            setStatus("Connecting…")

            // The connection runs in lifecycleScope and is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch {
                connectCall(this@CallActivity)
            }
        }
    }

    fun endCall(
        remoteEnd: Boolean,
        statusText: String,
        keepScreenAlive: Boolean
    ) {
        // endCall can be reached from the permission result, the hang-up intent and onDestroy.
        // Only the first caller proceeds.
        if (!callEnded.compareAndSet(false, true)) return
        setStatus(statusText)
        if (remoteEnd) {
            // The hangup is sent before the socket is closed below, since the socket can no longer
            // carry it afterwards.
            signaling?.send(JSONObject().put("version", 1).put("type", "hangup"))
        }
        val client = signaling
        // Queued messages are dropped so nothing is flushed after close. 1000 is the WebSocket
        // normal-closure code.
        if (client != null && client.closed.compareAndSet(false, true)) {
            synchronized(client.pendingMessages) {
                client.pendingMessages.clear()
            }
            client.webSocket?.close(1000, "call complete")
            client.webSocket = null
        }
        signaling = null
        val eng = engine
        val localRenderer = eng.localRenderer
        val remoteRenderer = eng.remoteRenderer
        // Teardown order matters. Sinks are removed before tracks are disposed, the peer
        // connection is closed before disposal, and the factory goes after the objects it created.
        // The EGL context is released last, after the renderers that draw with it.
        if (eng.released.compareAndSet(false, true)) {
            eng.cameraOn = false
            eng.stopScreenShare()
            eng.remoteTrack?.removeSink(remoteRenderer)
            eng.cameraTrack?.removeSink(localRenderer)
            eng.stopCamera()
            eng.cameraCapturer?.dispose()
            eng.screenTextureHelper?.dispose()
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

        // Asks the foreground service to stop itself.
        startService(Intent(this, CallForegroundService::class.java).setAction("com.pelmeren.mobile.call.STOP"))
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.isSpeakerphoneOn = false
        audioManager.mode = AudioManager.MODE_NORMAL

        if (keepScreenAlive) {
            // Leaves the final status visible for 1.5 s before the task is removed.
            window.decorView.postDelayed({ finishAndRemoveTask() }, 1500)
            return
        }
        finishAndRemoveTask()
    }

    fun setStatus(text: String) {
        statusText.value = text
    }

    fun postToUi(block: () -> Unit) {
        runOnUiThread { block() }
    }
}
