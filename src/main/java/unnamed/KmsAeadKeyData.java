/*
 * Remote AEAD key value that holds no key material: getConfig returns the parameters and getCode
 * the id requirement, while outputPrefix is kept as given.
 */
package unnamed;

/**
 * A remote AEAD key: parameters, output prefix and id requirement.
 */
public final class KmsAeadKeyData extends Key {
    public final KmsAeadParams params;
    public final ByteSequence outputPrefix;
    public final Integer idRequirement;

    public KmsAeadKeyData(KmsAeadParams params, ByteSequence outputPrefix, Integer idRequirement) {
        this.params = params;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    @Override
    public KeyFormat2 getConfig() {
        return params;
    }

    @Override
    public Integer getCode() {
        return idRequirement;
    }
}
