package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset backend answers are read in.
 */
public final class TextEncoding {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    private TextEncoding() {
    }
}
