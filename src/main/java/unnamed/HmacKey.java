/*
 * Pairs HMAC parameters with the key bytes, output prefix and id requirement. getConfig exposes
 * the parameters and getCode the id requirement, which the Integer type lets be null.
 */
package unnamed;

/**
 * An HMAC key: parameters, key bytes, output prefix and id requirement.
 */
public final class HmacKey extends Key {
    public final HmacParameters parameters;
    public final SecretBytes keyBytes;
    public final ByteSequence outputPrefix;
    public final Integer idRequirement;

    public HmacKey(HmacParameters parameters, SecretBytes keyBytes, ByteSequence outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    @Override
    public KeyFormat2 getConfig() {
        return parameters;
    }

    @Override
    public Integer getCode() {
        return idRequirement;
    }
}
