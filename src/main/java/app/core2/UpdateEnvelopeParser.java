/*
 * Turns a signed update envelope into an AndroidRelease. The JSON envelope must have version 1 and
 * carry base64url payload and signature strings. The payload bytes are checked with
 * SHA256withECDSA against an embedded EC public key before they are parsed as JSON at all. The
 * decoded release object must then pass field checks for channel, package, version, download path,
 * digest, size and metadata, each failing with its own IllegalArgumentException message. Every
 * failure leaves the method as an exception; nothing is returned on failure.
 */
package app.core2;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Locale;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public abstract class UpdateEnvelopeParser {
    /**
     * Accepts only a file directly under the releases files path: a name starting with a letter or
     * digit, then up to 159 letters, digits, dots, underscores or hyphens, then .apk; so
     * app-2.1.apk passes while ../x.apk and nested paths fail.
     */
    public static final Regex apkPathPattern = new Regex( "^/api/android/releases/files/[A-Za-z0-9][A-Za-z0-9._-]{0,159}\\.apk$");
    /**
     * Exactly 64 lowercase hex digits, the text form of a 32-byte SHA-256 digest.
     */
    public static final Regex sha256Pattern = new Regex( "^[a-f0-9]{64}$");

    public static AndroidRelease parseEnvelope(String body) {
        try {
            if (StringsKt.isBlank( "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEKLYNI9zk/s+TORIPWV93mRNqINr2oGnOX4qxoJhzVcLOAs3fcnTMFxbLvvCkKAKFWWAbjYc9L9iGQjYKy0RBjw==" )) {
                throw new IllegalArgumentException( "Android update signing key is not configured" );
            }
            JSONObject envelope = new JSONObject( body );
            // optInt yields 0 when version is absent or not a number, so such envelopes fall to
            // the unsupported branch.
            if (envelope.optInt( "version" ) == 1) {
                String payload = envelope.getString( "payload" );

                String signature = envelope.getString( "signature" );
                // Lengths are counted in characters of the encoded strings, so oversized input is
                // refused before any decoding or signature work.
                if (payload.length() <= 32768 && signature.length() <= 512) {
                    // The URL-safe alphabet is used here, while the key below uses the standard
                    // alphabet; a character outside the alphabet makes decode throw
                    // IllegalArgumentException.
                    byte[] payloadBytes = Base64.getUrlDecoder().decode( payload );
                    byte[] signatureBytes = Base64.getUrlDecoder().decode( signature );
                    PublicKey publicKey = KeyFactory.getInstance( "EC" ).generatePublic( new X509EncodedKeySpec( Base64.getDecoder().decode( "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEKLYNI9zk/s+TORIPWV93mRNqINr2oGnOX4qxoJhzVcLOAs3fcnTMFxbLvvCkKAKFWWAbjYc9L9iGQjYKy0RBjw==" ) ) );
                    Signature verifier = Signature.getInstance( "SHA256withECDSA" );
                    verifier.initVerify( publicKey );
                    verifier.update( payloadBytes );
                    // The JSON inside is parsed only after verification succeeds, so every check
                    // below runs on bytes that carry a valid signature.
                    if (verifier.verify( signatureBytes )) {
                        JSONObject release = new JSONObject( new String( payloadBytes, StandardCharsets.UTF_8) );
                        if (release.optInt( "version" ) == 1) {
                            String channel = release.getString( "channel" );
                            String packageName = release.getString( "packageName" );
                            long versionCode = release.getLong( "versionCode" );
                            String versionName = release.getString( "versionName" );
                            String apkPath = release.getString( "apkPath" );
                            String rawSha256 = release.getString( "sha256" );
                            Locale locale = Locale.ROOT;
                            // Lowercased with Locale.ROOT so an uppercase hex digest still matches
                            // sha256Pattern whatever the device locale.
                            String sha256 = rawSha256.toLowerCase( locale );
                            long size = release.getLong( "size" );
                            long publishedAt = release.getLong( "publishedAt" );
                            // An absent minimum defaults to 1, and an absent notes field becomes
                            // an empty string.
                            long minimumSupportedVersionCode = release.optLong( "minimumSupportedVersionCode", 1 );
                            String notes = release.optString( "notes" );
                            if (!"stable".equals( channel )) {
                                throw new IllegalArgumentException( "Update channel does not match" );
                            } else if (!"com.example.app".equals( packageName )) {
                                throw new IllegalArgumentException( "Update package does not match" );
                            } else if (versionCode <= 0 || versionName.length() <= 0 || versionName.length() >= 81) {
                                throw new IllegalArgumentException( "Update version is invalid" );
                            } else if (!apkPathPattern.matches( apkPath )) {
                                throw new IllegalArgumentException( "Update download path is invalid" );
                            } else if (!sha256Pattern.matches( sha256 )) {
                                throw new IllegalArgumentException( "Update digest is invalid" );
                            } else if (size <= 0 || size > 268435456) {
                                throw new IllegalArgumentException( "Update size is invalid" );
                            } else if (publishedAt <= 0 || minimumSupportedVersionCode <= 0) {
                                throw new IllegalArgumentException( "Update metadata is invalid" );
                            } else {
                                if (notes.length() <= 8000) {
                                    return new AndroidRelease( channel, packageName, versionCode, versionName, apkPath, sha256, size, publishedAt, minimumSupportedVersionCode, notes);
                                }
                                throw new IllegalArgumentException( "Update notes are too long" );
                            }
                        } else {
                            throw new IllegalArgumentException( "Unsupported update payload" );
                        }
                    } else {
                        throw new IllegalArgumentException( "Update signature is invalid" );
                    }
                } else {
                    throw new IllegalArgumentException( "Update envelope is too large" );
                }
            } else {
                throw new IllegalArgumentException( "Unsupported update envelope" );
            }
        } catch (Throwable thrown) {
            throw sneakyThrow( thrown );
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
