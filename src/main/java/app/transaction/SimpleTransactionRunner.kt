/*
 * Runs the block once on the transactor's value, with no transaction around it.
 */
package app.transaction

import r3.w_2
import t3.s_2

internal object SimpleTransactionRunner {
    suspend fun run(
        transactor: w_2,
        block: (Transaction) -> Any?,
    ): Any? = block((transactor as s_2).a())
}
