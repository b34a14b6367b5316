/*
 * Finishes an app-link sign-in. completeSignIn checks the callback and the verifier, state and
 * issue time saved in private preferences, then exchanges code and verifier for a session token on
 * the IO dispatcher. It writes the token as a cookie on the main thread, and hasSessionCookie
 * reads that cookie back to confirm it was stored.
 */
package app.auth

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.webkit.CookieManager
import app.core2.AppDeployment
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Completes the sign-in callback after checking it against the saved PKCE values, and
 * installs the returned session as a WebView cookie.
 */
class AccessSignInManager(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("ggds-access-auth", Context.MODE_PRIVATE)
    @JvmField val boardUrl = AppDeployment.BOARD_URL.trimEnd('/')
    private val baseUrl = AppDeployment.API_BASE_URL.trimEnd('/')

    /**
     * True only when the board URL's cookies hold a session entry with a non-empty value; a bare
     * "name=" entry does not count.
     */
    fun hasSessionCookie(): Boolean = CookieManager.getInstance().getCookie(boardUrl)
        .orEmpty().split(';').map(String::trim)
        .any { it.startsWith("$SESSION_COOKIE=") && it.length > "$SESSION_COOKIE=".length }

    /**
     * Starts a sign-in: saves a new verifier, state and issue time for completeSignIn and returns
     * the sign-in page that carries the S256 challenge, the state and the callback link.
     */
    fun beginSignIn(): Uri {
        val verifier = randomToken(); val state = randomToken()
        prefs.edit().putString(KEY_VERIFIER, verifier).putString(KEY_STATE, state)
            .putLong(KEY_ISSUED_AT, System.currentTimeMillis()).commit()
        val challenge = Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()), BASE64_URL)
        return Uri.parse("$baseUrl/v1/platform/access/authorize").buildUpon()
            .appendQueryParameter("code_challenge", challenge)
            .appendQueryParameter("code_challenge_method", "S256")
            .appendQueryParameter("state", state)
            .appendQueryParameter("redirect_uri", CALLBACK_URI).build()
    }

    // 32 random bytes in unpadded base64url: 43 characters, as TOKEN_PATTERN wants.
    private fun randomToken(): String = Base64.encodeToString(ByteArray(32).also { SecureRandom().nextBytes(it) }, BASE64_URL)

    suspend fun completeSignIn(uri: Uri) {
        require(isCallbackUri(uri)) { "Invalid Nimbus sign-in callback" }
        val code = uri.getQueryParameter("code").orEmpty(); val state = uri.getQueryParameter("state").orEmpty()
        require(
            code.matches(TOKEN_PATTERN) && state.matches(
                TOKEN_PATTERN
            )
        ) { "Invalid Nimbus sign-in response" }
        // Missing preferences read as empty strings and 0, so the checks below fail with a message
        // instead of throwing on null.
        val verifier = prefs.getString(KEY_VERIFIER, null).orEmpty(); val expected = prefs.getString(KEY_STATE, null).orEmpty(); val issued = prefs.getLong(
            KEY_ISSUED_AT, 0L)
        require(verifier.matches(TOKEN_PATTERN) && expected.matches(TOKEN_PATTERN)) { "No Nimbus sign-in is pending" }
        // The flow must finish within 600,000 ms (ten minutes) of issue; a negative elapsed time,
        // such as after a clock change, also falls outside the range.
        require(
            System.currentTimeMillis() - issued in 0..PKCE_FLOW_MAX_AGE_MILLIS) { "Nimbus sign-in expired" }
        // MessageDigest.isEqual compares the bytes in time that does not depend on where they
        // first differ.
        require(
            MessageDigest.isEqual(
                state.toByteArray(), expected.toByteArray()
            )
        ) { "Nimbus sign-in state did not match" }

        val sessionToken = withContext(Dispatchers.IO) { requestToken(code, verifier) }
        // Whole seconds left on the token, never below 1: an expiry 90,500 ms ahead gives 90, and
        // an expiry already passed gives 1.
        val expiresIn = (((sessionToken.expiresAt - System.currentTimeMillis()) / 1000)).coerceAtLeast(1L)
        val installed = withContext(Dispatchers.Main.immediate) { installSessionCookie(sessionToken, expiresIn) }
        // Cleared only after a successful exchange, so a failed token request leaves the values
        // for a retry, while a failed cookie check below still consumes them.
        prefs.edit().remove(KEY_VERIFIER).remove(KEY_STATE).remove(KEY_ISSUED_AT).apply()
        check(installed && hasSessionCookie()) { "Android could not store the Nimbus session" }
    }

    private fun requestToken(code: String, verifier: String): SessionToken {
        HTTP_CLIENT.newCall(Request.Builder()
            .url("$baseUrl/v1/platform/access/token")
            .post("""{"code":"$code","verifier":"$verifier"}""".toRequestBody(JSON_MEDIA_TYPE))
            .header("Accept", "application/json").build()).execute()
            .use {
                // The body is read inside use before the status check, so the response is closed
                // on both paths.
                val body = it.body.string()
                require(it.isSuccessful) { "Nimbus rejected the sign-in" }
                return Json.decode(body)
            }
    }

    private fun installSessionCookie(sessionToken: SessionToken, expiresIn: Long): Boolean {
        val cookies = CookieManager.getInstance(); val url = Uri.parse(boardUrl)
        val secure = url.scheme == "https"
        val cookie = buildString {
            append(SESSION_COOKIE).append('=').append(sessionToken.sessionToken)
            append("; Domain=").append(url.host)
            append("; Path=/; Max-Age=").append(expiresIn)
            if (secure) append("; Secure")
            append("; HttpOnly; SameSite=Lax")
        }
        cookies.setCookie(boardUrl, cookie)
        return true
    }

    companion object {
        private const val SESSION_COOKIE = "CF_Authorization"
        private const val KEY_VERIFIER = "pkce-verifier"
        private const val KEY_STATE = "oauth-state"
        private const val KEY_ISSUED_AT = "issued-at"
        private const val PKCE_FLOW_MAX_AGE_MILLIS = 600_000L
        private const val CALLBACK_URI = "ggds://access/callback"
        private const val BASE64_URL = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        private val TOKEN_PATTERN = Regex("^[A-Za-z0-9_-]{43}$")
        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

        /**
         * Shared by all instances, with no automatic retry on connection failure, so each code is
         * sent at most once per call.
         */
        private val HTTP_CLIENT = OkHttpClient.Builder().run {
            connectTimeout(15L, TimeUnit.SECONDS)
            readTimeout(30L, TimeUnit.SECONDS)
            writeTimeout(15L, TimeUnit.SECONDS)
            retryOnConnectionFailure(false)
            build()
        }

        /**
         * Accepts only the exact callback scheme, host and path, and rejects a null URI.
         */
        fun isCallbackUri(uri: Uri?): Boolean = uri != null &&
                uri.scheme == "ggds" && uri.host == "access" && uri.path == "/callback"
    }
}
