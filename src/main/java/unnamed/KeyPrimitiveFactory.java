package unnamed;

import java.security.GeneralSecurityException;

/**
 * Makes the primitive of a key.
 */
public interface KeyPrimitiveFactory {
    Object constructPrimitive(Key key) throws GeneralSecurityException;

    /** The primitive a lookup key names: a new instance of its primitive class. */
    static Object create(PrimitiveKey key) throws GeneralSecurityException {
        try {
            return key.primitiveClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new GeneralSecurityException("Cannot create " + key.primitiveClass.getName(), e);
        }
    }
}
