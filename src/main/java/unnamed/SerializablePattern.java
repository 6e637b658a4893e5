/*
 * Wraps a compiled regex Pattern, passes false to ResponseDecoder, and prints as the pattern's
 * source text.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class SerializablePattern extends ResponseDecoder implements Serializable
{
    public final Pattern pattern;

    public SerializablePattern(final Pattern pattern) {
        super(false);
        this.pattern = pattern;
    }

    @Override
    public final String toString() {
        return this.pattern.toString();
    }
}
