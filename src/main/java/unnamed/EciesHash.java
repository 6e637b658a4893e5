/*
 * Wraps a hash name string for the ECIES key derivation; SHA256 and SHA512 are shared instances,
 * and toString returns the name.
 */
package unnamed;

/**
 * Hash of the ECIES key derivation.
 */
public final class EciesHash {
    public static final EciesHash SHA256 = new EciesHash("SHA256");
    public static final EciesHash SHA512 = new EciesHash("SHA512");

    public final String name;

    public EciesHash(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
