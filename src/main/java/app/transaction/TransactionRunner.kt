/*
 * Runs a caller's block on a transactor, either directly or inside a transaction of the chosen
 * type. Only an outermost immediate write touches the pool's tracker, once before and once after.
 */
package app.transaction

import r3.r_2
import r3.v_2
import r3.w_2
import t3.s_2

internal object TransactionRunner {
    suspend fun run(
        transactor: w_2,
        pool: r_2,
        transactional: Boolean,
        deferred: Boolean,
        block: (Transaction) -> Any?,
    ): Any? {
        if (!transactional) {
            return block((transactor as s_2).a())
        }
        val type = if (deferred) v_2.DEFERRED else v_2.IMMEDIATE
        // A write that does not join an open transaction waits on the tracker first.
        if (!deferred && !transactor.b()) {
            pool.f().a()
        }
        val output = transactor.c(type) { block((this as s_2).a()) }
        // Deferred reads and nested writes return here, so only the outermost write notifies the
        // tracker, and only once.
        if (deferred || transactor.b()) {
            return output
        }
        // The outermost write has finished, so the tracker is notified.
        val tracker = pool.f()
        tracker.b.e(tracker.e, tracker.f)
        return output
    }
}
