package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Formats a byte as two lower-case hex digits, e.g. 10 as "0a".
 */
public final class ByteFormatter implements Function1<Object, Object> {
    public final int kind;

    public ByteFormatter(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return String.format("%02x", ((Number) value).byteValue());
    }
}
