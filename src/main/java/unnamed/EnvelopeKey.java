/*
 * Holds an envelope key's parameters and output prefix, and hands its id requirement to CryptoKey.
 */
package unnamed;

/**
 * An envelope key: parameters, output prefix and id requirement.
 */
public final class EnvelopeKey extends CryptoKey {
    public final EnvelopeParameters parameters;
    public final ByteSequence outputPrefix;

    public EnvelopeKey(EnvelopeParameters parameters, ByteSequence outputPrefix, Integer idRequirement) {
        // The id requirement is kept by the superclass rather than here.
        super(idRequirement);
        this.parameters = parameters;
        this.outputPrefix = outputPrefix;
    }

    @Override
    public KeyFormat2 getConfig() {
        // The key's configuration is its parameters.
        return parameters;
    }
}
