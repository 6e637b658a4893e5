package unnamed;

import java.security.GeneralSecurityException;

/**
 * Writes parameters as their serialization.
 */
public interface ParametersSerializationFunction {
    LocationState serializeKeyData(KeyFormat2 parameters) throws GeneralSecurityException;
}
