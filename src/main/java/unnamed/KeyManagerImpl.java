package unnamed;

/**
 * Key manager of one key type, made from its key factory.
 */
public final class KeyManagerImpl extends PrimitiveRegistration {

    public KeyManagerImpl(Class keyClass, Class protoClass, KeyFactory factory) {
        super(keyClass, protoClass, factory);
    }
}
