package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Shared values of the crypto library's proto runtime.
 */
public final class TinkProtoInternal {
    public static final Charset charset = StandardCharsets.UTF_8;

    private TinkProtoInternal() {
    }
}
