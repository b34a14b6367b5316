package app.auth

import org.json.JSONObject

/**
 * Reads the token exchange's JSON answer.
 */
object Json {
    fun decode(body: String): SessionToken {
        val json = JSONObject(body)
        return SessionToken(json.getString("sessionToken"), json.getLong("expiresAt"))
    }
}
