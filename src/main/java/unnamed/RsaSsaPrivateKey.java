/*
 * Pairs an RSA CRT private key with its public key. Both the id requirement and the key format are
 * taken from the public key, so the pair reports the same prefix setting as its public half.
 */
package unnamed;

import java.security.interfaces.RSAPrivateCrtKey;

/**
 * An RSA SSA PKCS1 private key with its public key.
 */
public final class RsaSsaPrivateKey extends CryptoKey {
    public final RSAPrivateCrtKey privateKey;
    public final RsaSsaPublicKey publicKey;

    public RsaSsaPrivateKey(RSAPrivateCrtKey privateKey, RsaSsaPublicKey publicKey) {
        super(publicKey.idRequirement);
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }

    @Override
    public KeyFormat2 getConfig() {
        return publicKey.getConfig();
    }
}
