package unnamed;

import java.security.GeneralSecurityException;

/**
 * Writes a key as its serialization.
 */
public interface KeySerializingFunction {
    KeySerialization serializeKey(Key key) throws GeneralSecurityException;
}
