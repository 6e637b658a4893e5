package unnamed;

/**
 * The optional salt of the ECIES key derivation.
 */
public final class SaltParameter {
    public final byte[] salt;

    public SaltParameter(byte[] salt) {
        this.salt = salt.clone();
    }
}
