/*
 * Holds two shared wire-format constants, a zero-length byte array and the UTF-8 charset, in a
 * class that cannot be instantiated.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Shared constants of the wire format.
 */
public final class ProtoDefaults {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private ProtoDefaults() {
    }
}
