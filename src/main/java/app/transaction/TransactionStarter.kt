/*
 * Borrows a transactor from the pool using the deferred flag, and passes it with its settings to
 * TransactionRunner.run.
 */
package app.transaction

import r3.r_2

internal class TransactionStarter(
    private val pool: r_2,
    private val deferred: Boolean,
    private val transactional: Boolean,
    private val block: (Transaction) -> Any?,
) {
    suspend fun start(): Any? = pool.q(deferred) { transactor ->
        TransactionRunner.run(transactor, pool, transactional, deferred, block)
    }
}
