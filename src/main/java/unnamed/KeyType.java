package unnamed;

/**
 * Material kinds of AEAD keys.
 */
public final class KeyType extends MaterialKind {
    public static final KeyType SYMMETRIC = new KeyType("SYMMETRIC");

    public KeyType(String name) {
        super(name);
    }
}
