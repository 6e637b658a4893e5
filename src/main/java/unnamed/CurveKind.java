/*
 * Named elliptic-curve constants for ECIES keys, where toString gives the stored name.
 */
package unnamed;

/**
 * Elliptic curve of ECIES keys.
 */
public final class CurveKind {
    public static final CurveKind NIST_P256 = new CurveKind("NIST_P256");
    public static final CurveKind NIST_P384 = new CurveKind("NIST_P384");
    public static final CurveKind NIST_P521 = new CurveKind("NIST_P521");
    /**
     * Its name is "X25519", so toString differs from the constant's identifier.
     */
    public static final CurveKind CURVE25519 = new CurveKind("X25519");

    public final String name;

    public CurveKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
