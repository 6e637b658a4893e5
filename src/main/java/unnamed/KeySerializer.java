package unnamed;

import java.security.GeneralSecurityException;

/**
 * Writes a key as its proto serialization.
 */
public interface KeySerializer {
    SerializedProtoKey c(AbstractKey key) throws GeneralSecurityException;
}
