// Stand-in for AndroidX Room (R8 name): the database; o() runs in a transaction, q() lends a
// transactor, f() is the invalidation tracker.
package r3

abstract class r_2 {
    private val tracker = Tracker()

    fun o(body: Runnable) {
        body.run()
    }

    open suspend fun q(flag: Boolean, block: suspend (w_2) -> Any?): Any? = null

    fun f(): Tracker = tracker

    /** The invalidation tracker: a() syncs it, b is told of the tables e with the ids f. */
    class Tracker {
        @JvmField
        val b = Observer()

        @JvmField
        var e: Any? = null

        @JvmField
        var f: Any? = null

        fun a() {
        }
    }

    class Observer {
        fun e(tables: Any?, ids: Any?) {
        }
    }
}
