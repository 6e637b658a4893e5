/*
 * Pairs a key type and a primitive type with the function that builds the primitive. create passes
 * the key straight to that function, and any GeneralSecurityException reaches the caller
 * unchanged.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Makes the primitive of a key for the legacy primitive interfaces.
 */
public final class LegacyPrimitiveFactory {
    public final Class keyType;
    public final Class primitiveType;
    public final PrimitiveConstructionFunction function;

    public LegacyPrimitiveFactory(Class keyType, Class primitiveType, PrimitiveConstructionFunction function) {
        this.keyType = keyType;
        this.primitiveType = primitiveType;
        this.function = function;
    }

    public Object create(Key key) throws GeneralSecurityException {
        return function.createPrimitive(key);
    }
}
