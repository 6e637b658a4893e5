package unnamed;

import java.security.GeneralSecurityException;

/**
 * Reads serialized keys of one type URL (of any, when made without one).
 */
public final class KeyReader {
    public final String typeUrl;
    public final TaskKey parser;

    public KeyReader(String typeUrl, TaskKey parser) {
        this.typeUrl = typeUrl;
        this.parser = parser;
    }

    public ParsedKey read(SerializedKeyData data) throws GeneralSecurityException {
        if (typeUrl != null && !typeUrl.equals(data.typeUrl)) {
            throw new GeneralSecurityException("Key reader for " + typeUrl + " cannot read " + data.typeUrl);
        }
        return parser.parse(data);
    }
}
