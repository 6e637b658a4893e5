package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Shared values of the proto runtime: its text charset and the shared empty byte array.
 */
public final class ProtoInternal {
    public static final Charset charset = StandardCharsets.UTF_8;
    public static final byte[] sharedBytes = new byte[0];

    private ProtoInternal() {
    }
}
