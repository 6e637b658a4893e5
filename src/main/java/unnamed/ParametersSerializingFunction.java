package unnamed;

import java.security.GeneralSecurityException;

/**
 * Writes parameters as their serialization.
 */
public interface ParametersSerializingFunction {
    LocationState serializeParameters(KeyFormat2 parameters) throws GeneralSecurityException;
}
