package unnamed;

import java.security.GeneralSecurityException;

/**
 * Binds a key class and its proto message class to the factory of its primitive.
 */
public class PrimitiveRegistration {
    public final Class keyClass;
    public final Class protoClass;
    public final KeyPrimitiveFactory factory;

    public PrimitiveRegistration(Class keyClass, Class protoClass, KeyPrimitiveFactory factory) {
        this.keyClass = keyClass;
        this.protoClass = protoClass;
        this.factory = factory;
    }

    public Object getPrimitive(Key key) throws GeneralSecurityException {
        if (!keyClass.isInstance(key)) {
            throw new GeneralSecurityException("Expected a " + keyClass.getName() + ", got " + key.getClass().getName());
        }
        return factory.constructPrimitive(key);
    }
}
