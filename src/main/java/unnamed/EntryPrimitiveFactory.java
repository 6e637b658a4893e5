package unnamed;

import java.security.GeneralSecurityException;

/**
 * Makes the primitive of one keyset entry.
 */
public interface EntryPrimitiveFactory {
    Object create(KeyEntry entry) throws GeneralSecurityException;
}
