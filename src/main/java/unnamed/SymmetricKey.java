/*
 * Holds an AES-GCM key as three fields set once; getConfig gives the parameters and getCode the id
 * requirement through the Key type.
 */
package unnamed;

/**
 * An AES-GCM key: parameters, key bytes and id requirement.
 */
public final class SymmetricKey extends Key {
    public final AesGcmParams parameters;
    public final SecretBytes keyBytes;
    public final Integer idRequirement;

    public SymmetricKey(AesGcmParams parameters, SecretBytes keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }

    @Override
    public KeyFormat2 getConfig() {
        return parameters;
    }

    @Override
    public Integer getCode() {
        // A boxed Integer passed through as given, so a null given to the constructor reaches
        // callers unchanged.
        return idRequirement;
    }
}
