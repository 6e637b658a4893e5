/*
 * Names what a serialized key holds, using four shared constants that print as their names.
 */
package unnamed;

/**
 * What a serialized key holds.
 */
public final class KeyMaterialKind {
    public static final KeyMaterialKind SYMMETRIC = new KeyMaterialKind("SYMMETRIC");
    public static final KeyMaterialKind ASYMMETRIC_PRIVATE = new KeyMaterialKind("ASYMMETRIC_PRIVATE");
    public static final KeyMaterialKind ASYMMETRIC_PUBLIC = new KeyMaterialKind("ASYMMETRIC_PUBLIC");
    public static final KeyMaterialKind REMOTE = new KeyMaterialKind("REMOTE");

    public final String name;

    public KeyMaterialKind(String name) {
        this.name = name;
    }

    /**
     * equals is not overridden, so two instances are equal only when they are the same object,
     * even if their names match.
     */
    @Override
    public String toString() {
        return name;
    }
}
