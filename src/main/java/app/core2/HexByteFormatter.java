package app.core2;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 formats a byte as two lowercase hex digits, for joining a digest.
 */
public final class HexByteFormatter implements Function1<Byte, CharSequence> {
    public final int kind;

    public HexByteFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Byte value) {
        return String.format("%02x", value & 0xff);
    }
}
