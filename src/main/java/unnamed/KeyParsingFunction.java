package unnamed;

import java.security.GeneralSecurityException;

/**
 * Parses a key from its proto serialization.
 */
public interface KeyParsingFunction {
    Key parseKey(ProtoKeySerialization serialization) throws GeneralSecurityException;
}
