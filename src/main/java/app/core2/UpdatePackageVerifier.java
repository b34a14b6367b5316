/*
 * Checks a downloaded APK against release metadata already taken from the signed envelope. verify
 * reads the archive's package info, then requires in order: a parsable package, the same
 * application id, the same version code, and a signer set equal to that of the running app. Signer
 * certificates are compared as sets of SHA-256 hex strings produced by sha256Hex. verify returns
 * normally only when all checks pass; each failure throws with its own message.
 */
package app.core2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import b0.f0_2;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class UpdatePackageVerifier {
    /**
     * All trailing slashes are removed, so a configured value ending in one or more '/' characters
     * loses each of them.
     */
    public static final String baseUrl = StringsKt.trimEnd( AppDeployment.UPDATE_BASE_URL, '/');
    /**
     * Created once, on first access, from the f0_2 initializer.
     */
    public static final Lazy httpClient$delegate = LazyKt.lazy( new f0_2( 1 ) );

    public static final void verify(Context context, File file, AndroidRelease release) throws PackageManager.NameNotFoundException, NoSuchAlgorithmException {
        int flags;
        Collection hashes;
        PackageManager packageManager = context.getPackageManager();
        // GET_SIGNING_CERTIFICATES from API 28 on, GET_SIGNATURES before
        if (Build.VERSION.SDK_INT >= 28) {
            flags = 134217728;
        } else {
            flags = 64;
        }
        // Returns null when the file cannot be parsed as a package, which ends in the
        // IllegalStateException at the bottom.
        PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo( file.getAbsolutePath(), flags);
        if (packageArchiveInfo != null) {
            if (Objects.equals( packageArchiveInfo.packageName, release.packageName )) {
                // On API 28 and later the full long version code is compared; older releases widen
                // the int versionCode.
                if ((Build.VERSION.SDK_INT >= 28 ? packageArchiveInfo.getLongVersionCode() : ((long) packageArchiveInfo.versionCode)) == release.versionCode) {
                    // Reads the running app's own signers with the same flags; this throws
                    // NameNotFoundException when the package is not found.
                    PackageInfo packageInfo = packageManager.getPackageInfo( context.getPackageName(), flags);
                    Collection updateSigners = Collections.emptySet();
                    if (Build.VERSION.SDK_INT >= 28) {
                        SigningInfo signingInfo = packageArchiveInfo.signingInfo;
                        // A null signing info, or a null signer array, leaves updateSigners as the
                        // empty set.
                        Signature[] apkContentsSigners = signingInfo != null ? signingInfo.getApkContentsSigners() : null;
                        if (apkContentsSigners != null) {
                            hashes = new ArrayList( apkContentsSigners.length );
                            for (Signature signature : apkContentsSigners) {
                                byte[] signatureBytes = signature.toByteArray();
                                hashes.add( sha256Hex( signatureBytes ) );
                            }
                            updateSigners = hashes;
                        }
                    } else {
                        Signature[] signatures = packageArchiveInfo.signatures;
                        if (signatures != null) {
                            hashes = new ArrayList( signatures.length );
                            for (Signature signature : signatures) {
                                byte[] signatureBytes = signature.toByteArray();
                                hashes.add( sha256Hex( signatureBytes ) );
                            }
                            updateSigners = hashes;
                        }
                    }
                    Collection installedSigners = Collections.emptySet();
                    if (Build.VERSION.SDK_INT >= 28) {
                        SigningInfo installedSigningInfo = packageInfo.signingInfo;
                        Signature[] installedApkContentsSigners = installedSigningInfo != null ? installedSigningInfo.getApkContentsSigners() : null;
                        if (installedApkContentsSigners != null) {
                            hashes = new ArrayList( installedApkContentsSigners.length );
                            for (Signature signature : installedApkContentsSigners) {
                                byte[] bytes = signature.toByteArray();
                                hashes.add( sha256Hex( bytes ) );
                            }
                            installedSigners = hashes;
                        }
                    } else {
                        Signature[] installedSignatures = packageInfo.signatures;
                        if (installedSignatures != null) {
                            hashes = new ArrayList( installedSignatures.length );
                            for (Signature signature : installedSignatures) {
                                byte[] bytes = signature.toByteArray();
                                hashes.add( sha256Hex( bytes ) );
                            }
                            installedSigners = hashes;
                        }
                    }
                    // Set comparison ignores order and duplicates, so signers [A, B] equal [B, A];
                    // an empty update signer set is rejected even when the installed set is empty
                    // too.
                    if (!updateSigners.isEmpty() && CollectionsKt.toSet( updateSigners ).equals( CollectionsKt.toSet( installedSigners ) )) {
                        return;
                    }
                    throw new IllegalArgumentException( "Update was signed by a different Android key" );
                }
                throw new IllegalArgumentException( "Update version does not match signed metadata" );
            }
            throw new IllegalArgumentException( "Update has the wrong application id" );
        }
        throw new IllegalStateException( "Downloaded file is not an Android package" );
    }

    /**
     * The digest is 32 bytes; each byte is formatted by HexByteFormatter and joined with no
     * separator, prefix or suffix. A limit of -1 means no truncation, so the "..." text is never
     * added.
     */
    public static String sha256Hex(byte[] value) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance( "SHA-256" ).digest( value );
        return ArraysKt.joinToString( digest, "", "", "", -1, "...", new HexByteFormatter( 0 ) );
    }
}
