package unnamed;

/**
 * An envelope key as the serializer sees it: parameters and id requirement.
 */
public final class KmsEnvelopeKey extends Key {
    public final EnvelopeParameters params;
    public final Integer idRequirement;

    public KmsEnvelopeKey(EnvelopeParameters params, Integer idRequirement) {
        this.params = params;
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
