package unnamed;

/**
 * Material kinds of envelope keys.
 */
public final class KeyKind extends MaterialKind {
    public static final KeyKind SYMMETRIC = new KeyKind("SYMMETRIC");

    public KeyKind(String name) {
        super(name);
    }
}
