// Stand-in for AndroidX WorkManager: the coroutine worker base class and its Result.
package androidx.work

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

abstract class CoroutineWorker(appContext: Context, private val parameters: WorkerParameters) {
    val applicationContext: Context = appContext

    val runAttemptCount: Int
        get() = parameters.runAttemptCount

    abstract suspend fun doWork(): Result

    /** Runs doWork on the default dispatcher and waits for its result, as WorkManager's worker wrapper does. */
    fun startWork(): Result = runBlocking(Dispatchers.Default) { doWork() }

    class Result private constructor(private val name: String) {
        override fun toString(): String = name

        companion object {
            private val SUCCESS = Result("success")
            private val RETRY = Result("retry")
            private val FAILURE = Result("failure")

            @JvmStatic
            fun success(): Result = SUCCESS

            @JvmStatic
            fun retry(): Result = RETRY

            @JvmStatic
            fun failure(): Result = FAILURE
        }
    }
}
