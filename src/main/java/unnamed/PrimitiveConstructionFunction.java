package unnamed;

import java.security.GeneralSecurityException;

/**
 * Makes the primitive (cipher, MAC, signer) of a key.
 */
public interface PrimitiveConstructionFunction {
    Object createPrimitive(Key key) throws GeneralSecurityException;
}
