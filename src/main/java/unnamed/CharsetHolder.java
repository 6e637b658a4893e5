package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset account names and purchase ids are hashed in.
 */
public final class CharsetHolder {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
    public static final Charset charset = DEFAULT;

    private CharsetHolder() {
    }
}
