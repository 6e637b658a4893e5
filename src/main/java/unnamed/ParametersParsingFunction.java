package unnamed;

import java.security.GeneralSecurityException;

/**
 * Parses parameters from their serialization; an implementation overrides one of the two names.
 */
public interface ParametersParsingFunction {

    default KeyFormat2 parseParameters(LocationState serialization) throws GeneralSecurityException {
        return parseKeyData(serialization);
    }

    default KeyFormat2 parseKeyData(LocationState serialization) throws GeneralSecurityException {
        return parseParameters(serialization);
    }
}
