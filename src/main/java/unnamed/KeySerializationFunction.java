package unnamed;

import java.security.GeneralSecurityException;

/**
 * Writes a key as its proto serialization.
 */
public interface KeySerializationFunction {
    ProtoKeySerialization buildKeyData(Key key) throws GeneralSecurityException;
}
