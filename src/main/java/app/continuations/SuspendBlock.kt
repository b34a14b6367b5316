/*
 * Runs one of several coroutine bodies, chosen by variant, with first and second as that body's
 * inputs. Variants 0 and 6 post a well-formed installation id, 19 declines an offered call, and 5
 * downloads an update APK under filesDir, checks its size and digest, and commits it to a package
 * installer session whose outcome returns through a broadcast receiver. Network work runs on the
 * IO dispatcher, while the update screen's busy flag and status text follow the install.
 */
package app.continuations

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInstaller
import app.calls.CallDescriptor
import app.core2.AndroidRelease
import app.core2.HexByteFormatter
import app.core2.UpdatePackageVerifier
import com.pelmeren.mobile.update.UpdateActivity
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import calls.ApiClient
import continuation.Resumable
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import suspension.SuspendBlock as SuspendLambda

/**
 * Several app coroutine bodies share this class; variant picks the body. 0 and 6 register the
 * installation id (first: the service or a context; second: the id), 5 installs a release (first:
 * the update activity; second: the release), 19 declines an offered call (first: the main
 * activity; second: the call).
 */
class SuspendBlock(val first: Any?, val second: Any?, completion: Resumable?, val variant: Int) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 until the body starts, then 1, so a later call to invokeSuspend is read as the body's
     * outcome.
     */
    private var label = 0

    /**
     * Runs a fresh copy bound to the given completion, not this instance.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Resumable?) as SuspendBlock).invokeSuspend(Unit)

    override fun create(value: Any?, completion: Resumable?): Resumable = SuspendBlock(first, second, completion, variant)

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            label = 1
            // If the body suspends in withContext, this returns the suspended marker and the
            // outcome comes back later.
            val body: suspend () -> Any? = { run() }
            return body.startCoroutineUninterceptedOrReturn(kotlinContinuation(this))
        }
        results.ResultSupport.throwOnFailure(result)
        return result
    }

    private suspend fun run(): Any? {
        // Any other variant does nothing and still completes with Unit.
        when (variant) {
            0, 6 -> registerInstallation(second as String?)
            5 -> installRelease(first as UpdateActivity, second as AndroidRelease)
            19 -> withContext(Dispatchers.IO) { ApiClient.declineCall((second as CallDescriptor).callId) }
        }
        return Unit
    }

    /**
     * Downloads the release's APK into app storage, checks its size and SHA-256 against the signed
     * metadata and the package against the installed app, then hands it to the package installer.
     * The screen is busy meanwhile; a failure's message becomes the status text.
     */
    private suspend fun installRelease(activity: UpdateActivity, release: AndroidRelease) {
        // Raised before any network work; the finally block lowers it on every exit, cancellation
        // included.
        activity.busyState.setValue(true)
        activity.setStatusMessage("Downloading version ${release.versionName}…")
        try {
            withContext(Dispatchers.IO) {
                val file = File(activity.filesDir, "update.apk")
                download(release, file)
                UpdatePackageVerifier.verify(activity, file, release)
                install(activity, file)
            }
            // Shown once commit returns, before the installer decides; its verdict arrives through
            // the receiver set up in install.
            activity.setStatusMessage("Installing version ${release.versionName}…")
        } catch (e: CancellationException) {
            // Rethrown so a cancelled scope stops the coroutine instead of showing as a status
            // message.
            throw e
        } catch (e: Exception) {
            // A bad status, size, digest or installer error lands here, e.g. "Update download
            // failed (404)".
            activity.setStatusMessage(e.message ?: "Could not install the update")
        } finally {
            activity.busyState.setValue(false)
        }
    }

    private fun download(release: AndroidRelease, file: File) {
        val client = (UpdatePackageVerifier.`httpClient$delegate`.value as http.HttpClient).okhttp
        val request = okhttp3.Request.Builder().url(UpdatePackageVerifier.baseUrl + release.apkPath).build()
        val digest = MessageDigest.getInstance("SHA-256")
        var count = 0L
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("Update download failed (${response.code})")
            }
            response.body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        count += read
                        // A chunk that passes the signed size is neither hashed nor written; e.g.
                        // size 100000 with 64 KiB reads stops at count 131072, so the check below
                        // deletes the file.
                        if (count > release.size) break
                        digest.update(buffer, 0, read)
                        output.write(buffer, 0, read)
                    }
                }
            }
        }
        // Also catches a stream that ends short of the signed size.
        if (count != release.size) {
            file.delete()
            throw IllegalArgumentException("Update size does not match signed metadata")
        }
        // Bytes become lowercase hex pairs, so -1 gives ff; the match is case-sensitive.
        if (digest.digest().joinToString("", transform = HexByteFormatter(0)) != release.sha256) {
            file.delete()
            throw IllegalArgumentException("Update digest does not match signed metadata")
        }
    }

    /** Writes the APK into a package installer session and commits it; the installer's answer comes back as a broadcast. */
    private fun install(activity: UpdateActivity, file: File) {
        val installer = activity.packageManager.packageInstaller
        val sessionId = installer.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
        val action = activity.packageName + ".UPDATE_INSTALL_STATUS"
        // Registered before commit so the status broadcast has a listener by the time it is sent;
        // not exported, it takes only the app's own broadcasts.
        activity.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)) {
                    // The installer's confirmation screen is started and the receiver stays
                    // registered for the final status.
                    PackageInstaller.STATUS_PENDING_USER_ACTION ->
                        @Suppress("DEPRECATION") intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.let { activity.startActivity(it) }
                    PackageInstaller.STATUS_SUCCESS -> activity.unregisterReceiver(this)
                    else -> {
                        // Any other status, or a missing one read as failure, shows the
                        // installer's message and stops listening.
                        activity.setStatusMessage(intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE) ?: "Update was not installed")
                        activity.unregisterReceiver(this)
                    }
                }
            }
        }, IntentFilter(action), Context.RECEIVER_NOT_EXPORTED)
        installer.openSession(sessionId).use { session ->
            file.inputStream().use { input ->
                session.openWrite("update.apk", 0, file.length()).use { output ->
                    input.copyTo(output)
                    session.fsync(output)
                }
            }
            // The session id as request code keeps sessions' PendingIntents apart; FLAG_MUTABLE
            // lets the installer add its status extras.
            val status = PendingIntent.getBroadcast(activity, sessionId, Intent(action).setPackage(activity.packageName),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            session.commit(status.intentSender)
        }
    }

    companion object {
        /**
         * Tells the server which installation this signed-in user receives pushes on. A missing
         * id, or one that does not look like an installation id, registers nothing.
         */
        suspend fun registerInstallation(installationId: String?) {
            // The id must match the whole pattern; otherwise nothing is sent.
            if (installationId == null || !app.webview.WebViewScreen.installationIdPattern.matches(installationId)) {
                return
            }
            withContext(Dispatchers.IO) {
                // A failed status throws IOException out to the caller.
                ApiClient.request("POST", "/v1/push/installations", JSONObject().put("installationId", installationId).toString())
            }
        }
    }
}
