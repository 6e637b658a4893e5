package unnamed;

import java.security.GeneralSecurityException;

/**
 * Makes the primitive of a key.
 */
public interface KeyFunction {
    Object constructPrimitive(Key key) throws GeneralSecurityException;
}
