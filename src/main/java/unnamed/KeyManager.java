package unnamed;

/**
 * Key manager of one key type: its key class, proto class and primitive factory.
 */
public final class KeyManager extends PrimitiveRegistration {

    public KeyManager(Class keyClass, Class protoClass, KeyPrimitiveFactory factory) {
        super(keyClass, protoClass, factory);
    }
}
