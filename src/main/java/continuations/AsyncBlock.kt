package continuations

import android.content.BroadcastReceiver
import calls.ApiClient
import continuation.Resumable
import suspension.SuspendBlock

/**
 * Coroutine bodies that run for a broadcast after goAsync. Variant 0 declines the call from the
 * notification on the server, then finishes the broadcast.
 */
class AsyncBlock(
    val pendingResult: BroadcastReceiver.PendingResult,
    val context: android.content.Context,
    val callId: String,
    completion: Resumable?,
    val variant: Int,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Resumable?) as AsyncBlock).invokeSuspend(Unit)

    override fun create(value: Any?, completion: Resumable?): Resumable =
        AsyncBlock(pendingResult, context, callId, completion, variant)

    // The decline runs to its end without suspending, on the IO scope it was launched on.
    override fun invokeSuspend(result: Any?): Any? {
        try {
            ApiClient.declineCall(callId)
        } catch (e: Exception) {
            // The notification is already gone; a failed decline leaves the call to time out.
        } finally {
            pendingResult.finish()
        }
        return Unit
    }
}
