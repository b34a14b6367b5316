/*
 * Key identifying a back handler by an owner object and a long composite key. Two instances are
 * equal only when both the owners (compared with areEqual) and the keys match.
 */
package compose.host;

import handlers.HandlerKey;

import kotlin.jvm.internal.Intrinsics;

public final class BackHandlerInfo extends HandlerKey {
    public final long compositeKey;
    public final Object owner;

    public BackHandlerInfo(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackHandlerInfo)) {
            return false;
        }
        BackHandlerInfo backHandlerInfo = (BackHandlerInfo) obj;
        // areEqual treats two null owners as equal, but hashCode below still needs a non-null
        // owner.
        if (Intrinsics.areEqual(this.owner, backHandlerInfo.owner) && this.compositeKey == backHandlerInfo.compositeKey) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the owner hash times 31 plus Long.hashCode of the key. For example, an owner
        // hash of 2 and a key of 5 give 62 + 5 = 67. The owner must be non-null, or this call
        // throws.
        int hashCode = this.owner.hashCode() * 31;
        long key = this.compositeKey;
        return Long.hashCode(key) + hashCode;
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
