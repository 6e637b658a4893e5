package unnamed;

import java.security.GeneralSecurityException;

/**
 * Reads serialized keys of one type URL (of any, when made without one). A key of another type
 * fails with GeneralSecurityException, unchecked here as the callers expect.
 */
public final class KeyReader {
    public final String typeUrl;
    public final TaskKey parser;

    public KeyReader(String typeUrl, TaskKey parser) {
        this.typeUrl = typeUrl;
        this.parser = parser;
    }

    public ParsedKey read(SerializedKeyData data) {
        if (typeUrl != null && !typeUrl.equals(data.typeUrl)) {
            KeyReader.<RuntimeException>sneakyThrow(new GeneralSecurityException("Key reader for " + typeUrl + " cannot read " + data.typeUrl));
        }
        return parser.parse(data);
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
