/*
 * Bundles a ChaCha20-Poly1305 key's parameters, secret, output prefix and id requirement, all
 * stored as given. It reports the parameters as its config and the id requirement as its code.
 */
package unnamed;

/**
 * A ChaCha20-Poly1305 key: parameters, secret bytes, output prefix and id requirement.
 */
public final class ChaChaKey extends Key {
    public final ChaChaParams params;
    public final Value secret;
    public final ByteSequence outputPrefix;
    public final Integer idRequirement;

    public ChaChaKey(ChaChaParams params, Value secret, ByteSequence outputPrefix, Integer idRequirement) {
        this.params = params;
        this.secret = secret;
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
