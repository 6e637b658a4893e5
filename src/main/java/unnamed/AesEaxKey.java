/*
 * Immutable AES-EAX key that bundles its block cipher parameters, secret bytes, output prefix and
 * id requirement. getConfig hands back the parameters and getCode the id requirement, which as an
 * Integer may be null.
 */
package unnamed;

/**
 * An AES-EAX key: parameters, secret bytes, output prefix and id requirement.
 */
public final class AesEaxKey extends Key {
    public final BlockCipherParameters params;
    public final SecretBytes keyBytes;
    public final ByteSequence outputPrefix;
    public final Integer idRequirement;

    public AesEaxKey(BlockCipherParameters params, SecretBytes keyBytes, ByteSequence outputPrefix, Integer idRequirement) {
        this.params = params;
        this.keyBytes = keyBytes;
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
