package unnamed;

/**
 * A ChaCha20-Poly1305 key of the registry: parameters, key bytes and id requirement.
 */
public final class ChaCha20Poly1305Key extends Key {
    public final ChaChaParams params;
    public final SecretBytes keyBytes;
    public final Integer idRequirement;

    public ChaCha20Poly1305Key(ChaChaParams params, SecretBytes keyBytes, Integer idRequirement) {
        this.params = params;
        this.keyBytes = keyBytes;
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
