package unnamed;

/** An ECDSA private key: the public key and the secret value k with Q = kG. */
public final class EcdsaPrivateKey {
    public final EcdsaPublicKey publicKey;
    public final StateFlow privateValue;

    public EcdsaPrivateKey(EcdsaPublicKey publicKey, StateFlow privateValue) {
        this.publicKey = publicKey;
        this.privateValue = privateValue;
    }
}
