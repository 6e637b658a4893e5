package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset the compiled code uses for text bytes: UTF-8 under every name.
 */
public final class TextCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
    public static final Charset charset = StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}
