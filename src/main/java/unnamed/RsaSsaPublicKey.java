package unnamed;

import java.security.interfaces.RSAPublicKey;

/**
 * An RSA SSA PKCS1 public key: the key, its hash and output prefix, and the id requirement.
 */
public final class RsaSsaPublicKey extends CryptoKey {
    public final RSAPublicKey publicKey;
    public final HashType hashType;
    public final byte[] outputPrefix;

    public RsaSsaPublicKey(RSAPublicKey publicKey, HashType hashType, byte[] outputPrefix, Integer idRequirement) {
        super(idRequirement);
        this.publicKey = publicKey;
        this.hashType = hashType;
        this.outputPrefix = outputPrefix.clone();
    }

    @Override
    public KeyFormat2 getConfig() {
        final boolean prefixed = idRequirement != null;
        return new KeyFormat2() {
            @Override
            public boolean hasIdRequirement() {
                return prefixed;
            }
        };
    }
}
