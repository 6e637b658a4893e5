package unnamed;

import java.security.GeneralSecurityException;

/**
 * Writes a key as its proto serialization.
 */
public interface bz6 {
    tu c(cz5 key) throws GeneralSecurityException;
}
