/*
 * Immutable AES-SIV key holding its parameters, key bytes, output prefix and id requirement;
 * getConfig returns the parameters and getCode the id requirement, which as an Integer may be
 * null.
 */
package unnamed;

/**
 * An AES-SIV key: parameters, key bytes, output prefix and id requirement.
 */
public final class AesSivKey extends Key {
    public final AesSivParameters parameters;
    public final TaggedValue keyBytes;
    public final ByteSequence outputPrefix;
    public final Integer idRequirement;

    public AesSivKey(AesSivParameters parameters, TaggedValue keyBytes, ByteSequence outputPrefix, Integer idRequirement) {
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
