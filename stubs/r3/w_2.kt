// Stand-in for AndroidX Room (R8 name): a transactor; b() = in a transaction, c() = run in one.
package r3

interface w_2 {
    fun b(): Boolean

    suspend fun c(type: v_2, block: suspend Any.() -> Any?): Any?
}
