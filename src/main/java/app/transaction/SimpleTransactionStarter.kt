/*
 * Borrows a transactor from the pool using the transactional flag, and runs the block through
 * SimpleTransactionRunner.
 */
package app.transaction

import r3.r_2

internal class SimpleTransactionStarter(
    private val pool: r_2,
    private val transactional: Boolean,
    private val block: (Transaction) -> Any?,
) {
    suspend fun start(): Any? = pool.q(transactional) { transactor ->
        SimpleTransactionRunner.run(transactor, block)
    }
}
