package unnamed;

import java.security.GeneralSecurityException;

/**
 * Wraps the primitives of a keyset's enabled keys into one primitive.
 */
public interface KeysetPrimitiveWrapper {
    Object wrap(KeysetView keyset, EntryPrimitiveFactory factory) throws GeneralSecurityException;
}
