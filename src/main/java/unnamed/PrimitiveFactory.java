/*
 * Pairs a key class and a primitive class with a function that builds the primitive; create passes
 * the key straight to that function, which may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public class PrimitiveFactory {
    public final Class keyType;
    public final Class primitiveType;
    public final PrimitiveConstructionFunction function;

    public PrimitiveFactory(Class keyType, Class primitiveType, PrimitiveConstructionFunction function) {
        this.keyType = keyType;
        this.primitiveType = primitiveType;
        this.function = function;
    }

    public Object create(CryptoKey key) throws GeneralSecurityException {
        return function.createPrimitive(key);
    }

}
