/*
 * Holds the four parts of a key in final fields set once by the constructor. getConfig returns the
 * parameters, and getCode returns the id requirement, which may be null.
 */
package unnamed;

/**
 * An AES-EAX key: parameters, key bytes, output prefix and id requirement.
 */
public final class CipherKey extends Key {
    public final BlockCipherParameters parameters;
    public final SecretBytes keyBytes;
    public final ByteSequence outputPrefix;
    public final Integer idRequirement;

    public CipherKey(BlockCipherParameters parameters, SecretBytes keyBytes, ByteSequence outputPrefix, Integer idRequirement) {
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
        // Null when the key has no id requirement; the serializer then writes the key with the RAW
        // prefix type.
        return idRequirement;
    }
}
