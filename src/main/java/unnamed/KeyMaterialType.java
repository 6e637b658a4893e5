/*
 * Gives the material kinds of signature keys as shared constants built on MaterialKind.
 */
package unnamed;

/**
 * Material kinds of signature keys.
 */
public final class KeyMaterialType extends MaterialKind {
    public static final KeyMaterialType SYMMETRIC = new KeyMaterialType("SYMMETRIC");
    public static final KeyMaterialType ASYMMETRIC_PRIVATE = new KeyMaterialType("ASYMMETRIC_PRIVATE");
    public static final KeyMaterialType ASYMMETRIC_PUBLIC = new KeyMaterialType("ASYMMETRIC_PUBLIC");

    /**
     * The name is passed to MaterialKind.
     */
    public KeyMaterialType(String name) {
        super(name);
    }
}
