package app.continuations

import android.content.Context
import app.calls.CallDescriptor
import calls.ApiClient
import continuation.Resumable
import functions.BinaryFunction
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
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
    SuspendLambda(2, completion), BinaryFunction {
    private var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Resumable?) as SuspendBlock).invokeSuspend(Unit)

    override fun create(value: Any?, completion: Resumable?): Resumable = SuspendBlock(first, second, completion, variant)

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            label = 1
            val body: suspend () -> Any? = { run() }
            return body.startCoroutineUninterceptedOrReturn(kotlinContinuation(this))
        }
        results.ResultSupport.throwOnFailure(result)
        return result
    }

    private suspend fun run(): Any? {
        when (variant) {
            0, 6 -> registerInstallation(second as String?)
            19 -> withContext(Dispatchers.IO) { ApiClient.declineCall((second as CallDescriptor).callId) }
        }
        return Unit
    }

    companion object {
        /**
         * Tells the server which installation this signed-in user receives pushes on. A missing
         * id, or one that does not look like an installation id, registers nothing.
         */
        suspend fun registerInstallation(installationId: String?) {
            if (installationId == null || !app.webview.WebViewScreen.idPattern.matches(installationId)) {
                return
            }
            withContext(Dispatchers.IO) {
                ApiClient.request("POST", "/v1/push/installations", JSONObject().put("installationId", installationId).toString())
            }
        }
    }
}
