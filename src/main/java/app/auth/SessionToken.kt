package app.auth

/**
 * The session the token exchange hands back: the cookie value and its expiry in epoch milliseconds.
 */
class SessionToken(val sessionToken: String, val expiresAt: Long)
