package unnamed;

/**
 * Finds the key manager of a primitive class and key type URL.
 */
public final class KeyManagerRegistry {
    public static final KeyManagerRegistry INSTANCE = new KeyManagerRegistry();

    public KeyTypeManager getKeyManager(Class primitiveClass, String typeUrl) {
        return new KeyTypeManager(typeUrl, primitiveClass, KeyMaterialType.SYMMETRIC);
    }
}
