/*
 * Hosts the app's start screen and keeps its state in observable holders that the composed content
 * reads: whether the user is signed in, whether a sign-in is completing, the status text and the
 * call offered in a dialog. onCreate sets up the notification channels and the twice-daily update
 * work, takes the signed-in flag from the stored session cookie, then composes the content. A
 * sign-in callback link, from the launching intent or a later one, is completed in a coroutine
 * that flips the flag and releases the busy state.
 */
package com.pelmeren.mobile

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.h0_2
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.lifecycle.q0_2
import app.auth.AccessSignInManager
import app.calls.CallDescriptor
import app.core2.ActionLambda
import app.core2.DefaultWorkConstraints
import app.signin.MainActivityContent
import calls.CallInfo
import com.pelmeren.mobile.update.UpdateWorker
import components.ComposeActivity
import compose.host.ComposeHost
import composition.CallConfig
import core.StateFunctions
import core.StateHolder
import coroutines.CoroutineBuilders
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The app's start. Signed out it shows the sign-in screen, signed in the board's web view; it
 * finishes a sign-in from the callback link and offers the incoming calls that the poll finds.
 */
class MainActivity : ComposeActivity() {
    /**
     * Created on first use, so merely constructing the activity builds no sign-in manager.
     */
    @JvmField val signInManager: Lazy<AccessSignInManager> = lazy { AccessSignInManager(this) }
    /**
     * True from the moment a callback is accepted until its coroutine ends; startSignIn ignores
     * taps meanwhile.
     */
    @JvmField val completingSignIn: StateHolder = StateFunctions.stateOf(false)
    @JvmField val statusMessage: StateHolder = StateFunctions.stateOf(null)
    @JvmField val incomingCall: StateHolder = StateFunctions.stateOf(null)
    private val signedIn: StateHolder = StateFunctions.stateOf(false)
    var shownCallId: String? = null

    fun isSignedIn(): Boolean = signedIn.getValue() as Boolean

    fun setSignedIn(value: Boolean) {
        signedIn.setValue(value)
    }

    fun setStatusMessage(message: String?) {
        statusMessage.setValue(message)
    }

    fun setIncomingCall(call: CallDescriptor?) {
        incomingCall.setValue(call)
    }

    fun showIncomingCall(info: CallInfo?) {
        // A null info clears the offered call; otherwise the dialog gets the call id and the
        // peer's name as its title.
        setIncomingCall(info?.let { CallDescriptor(it.id, it.peerName) })
    }

    /** Sends the browser to the sign-in page; taps while a sign-in completes are ignored. */
    fun startSignIn() {
        if (completingSignIn.getValue() as Boolean) {
            return
        }
        setStatusMessage(null)
        startActivity(Intent(Intent.ACTION_VIEW, signInManager.value.beginSignIn()))
    }

    fun requireSignIn() {
        ActionLambda(0, this, MainActivity::class.java, "requireSignIn", "requireSignIn()V", 0, 0, 5).a()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val notifications = getSystemService(NotificationManager::class.java)
        notifications.createNotificationChannel(NotificationChannel("pelmeren_calls", getString(dev.ggds.ggds.R.string.incoming_call), NotificationManager.IMPORTANCE_HIGH))
        notifications.createNotificationChannel(NotificationChannel("pelmeren_updates", "Updates", NotificationManager.IMPORTANCE_DEFAULT))
        // The signed update check runs twice a day while a network is connected.
        val updateCheck = PeriodicWorkRequest.Builder(UpdateWorker::class.java, 12, TimeUnit.HOURS)
            .setConstraints(DefaultWorkConstraints.constraints).build()
        // The unique name with UPDATE keeps a single scheduled check, so running onCreate again
        // updates it rather than adding another.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("pelmeren-signed-update-check", ExistingPeriodicWorkPolicy.UPDATE, updateCheck)
        // Signed in only when a session cookie is present.
        setSignedIn(signInManager.value.hasSessionCookie())
        ComposeHost.setComposeContent(this, CallConfig(-1093364612, true, MainActivityContent(this, 0)))
        CoroutineBuilders.launch(q0_2.g(this), null, null, h0_2(this, null, 20), 3)
        // A recreated activity keeps its intent, so the callback is taken only on a fresh start.
        if (savedInstanceState == null) {
            completeSignIn(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A callback link delivered to the running activity is completed the same way.
        completeSignIn(intent)
    }

    private fun completeSignIn(intent: Intent?) {
        val uri = intent?.data
        // Only VIEW intents whose data is a sign-in callback URI go on; any other intent, or none,
        // is ignored.
        if (intent?.action != Intent.ACTION_VIEW || uri == null || !AccessSignInManager.isCallbackUri(uri)) {
            return
        }
        completingSignIn.setValue(true)
        setStatusMessage(null)
        q0_2.g(this).launch {
            try {
                signInManager.value.completeSignIn(uri)
                setSignedIn(true)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The failure's message, possibly null, becomes the status text; the signed-in
                // flag stays as it was.
                setStatusMessage(e.message)
            } finally {
                completingSignIn.setValue(false)
            }
        }
    }
}
