/*
 * Checks whether a range of bytes decodes as UTF-8, by running a strict decoder over it and
 * catching the failure.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

/**
 * UTF-8 validity of byte ranges.
 */
public final class ByteValidator {
    private ByteValidator() {
    }

    public static boolean isValid(byte[] bytes, int offset, int length) {
        try {
            // A new decoder set to REPORT throws on malformed or unmappable input instead of
            // replacing it. The decoded text is discarded, and an empty range counts as valid.
            StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes, offset, length));
            return true;
        } catch (CharacterCodingException e) {
            return false;
        }
    }
}
