/*
 * Immutable record of one Android release with ten fields: channel, package, version code and
 * name, APK path, SHA-256 text, size, publish time, minimum supported version code and notes.
 * equals compares all ten fields in declaration order, and hashCode folds them in that same order.
 * Two records built from identical values are therefore interchangeable as map or set keys.
 * latestRelease returns either a parsed release or null from the release check.
 */
package app.core2;

import app.core.v_2;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidRelease {

    public final String channel;
    public final String packageName;
    /**
     * The release check compares this against a fixed threshold and returns only releases whose
     * code is above 6.
     */
    public final long versionCode;
    public final String versionName;
    public final String apkPath;
    public final String sha256;
    public final long size;
    public final long publishedAt;
    public final long minimumSupportedVersionCode;
    public final String notes;

    /**
     * Only channel and packageName are null-checked. Every other reference field may be null, and
     * equals and toString accept that. hashCode calls channel.hashCode() directly, which relies on
     * the check here.
     */
    public AndroidRelease(String channel, String packageName, long versionCode, String versionName, String apkPath, String sha256, long size, long publishedAt, long minimumSupportedVersionCode, String notes) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.channel = channel;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkPath = apkPath;
        this.sha256 = sha256;
        this.size = size;
        this.publishedAt = publishedAt;
        this.minimumSupportedVersionCode = minimumSupportedVersionCode;
        this.notes = notes;
    }

    /**
     * Returns false at the first field that differs. Longs are compared with !=, and reference
     * fields with Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidRelease)) {
            return false;
        }
        AndroidRelease androidRelease = (AndroidRelease) obj;
        if (!Intrinsics.areEqual(this.channel, androidRelease.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, androidRelease.packageName)) {
            return false;
        }
        if (this.versionCode != androidRelease.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionName, androidRelease.versionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apkPath, androidRelease.apkPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, androidRelease.sha256)) {
            return false;
        }
        if (this.size != androidRelease.size) {
            return false;
        }
        if (this.publishedAt != androidRelease.publishedAt) {
            return false;
        }
        if (this.minimumSupportedVersionCode != androidRelease.minimumSupportedVersionCode) {
            return false;
        }
        return Intrinsics.areEqual(this.notes, androidRelease.notes);
    }

    @Override
    public final int hashCode() {
        // Fields feed the hash in the same order equals compares them, with 31 passed at each
        // step. The notes field is added last, without that step; null notes add 0.
        int hash = v_2.d(this.channel.hashCode() * 31, this.packageName, 31);
        int hash2 = v_2.d(v_2.d(v_2.d(w.c_2.a(this.versionCode, hash, 31), this.versionName, 31), this.apkPath, 31), this.sha256, 31);
        int hash3 = w.c_2.a(this.size, hash2, 31);
        int hash4 = w.c_2.a(this.publishedAt, hash3, 31);
        int hash5 = w.c_2.a(this.minimumSupportedVersionCode, hash4, 31);
        return (this.notes == null ? 0 : this.notes.hashCode()) + hash5;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AndroidRelease(channel=");
        sb.append(this.channel);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", apkPath=");
        sb.append(this.apkPath);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", publishedAt=");
        sb.append(this.publishedAt);
        sb.append(", minimumSupportedVersionCode=");
        sb.append(this.minimumSupportedVersionCode);
        sb.append(", notes=");
        // The builder, the notes value and the closing parenthesis go to v_2.m, and its return
        // value is the method's result.
        return v_2.m(sb, this.notes, ")");
    }

    /**
     * The newest signed release above the installed one, or null; this is the update check's body
     * (ReleaseCheckContinuation case 1), run on the calling thread.
     */
    public static AndroidRelease latestRelease() {
        // The trailing 1 selects the release-check branch in o. o is called directly with Unit, so
        // no continuation resumes afterwards. The cast relies on that branch returning either a
        // release or null.
        return (AndroidRelease) new update.ReleaseCheckContinuation(2, null, 1).o(kotlin.Unit.INSTANCE);
    }
}
