package unnamed;

import java.security.GeneralSecurityException;

/**
 * Makes the primitive of a given class for a key.
 */
public interface PrimitiveMaker {
    Object make(ParsedKey key, Class primitiveClass) throws GeneralSecurityException;
}
