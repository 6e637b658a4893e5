package unnamed;

/**
 * A private key: its outputs carry the prefix of its public key.
 */
public abstract class PrivateKeyBase extends Key {

    public abstract LegacyKey publicKey();
}
