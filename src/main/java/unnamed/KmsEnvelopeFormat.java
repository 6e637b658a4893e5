/*
 * Turns envelope parameters into their key format message: the key URI plus the data key
 * parameters serialized through the global registry, whose failures propagate to the caller.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Serialization helpers of envelope keys.
 */
public final class KmsEnvelopeFormat {

    private KmsEnvelopeFormat() {
    }

    public static KmsEnvelopeParamsProto toProtoParams(EnvelopeParameters parameters) throws GeneralSecurityException {
        return new KmsEnvelopeParamsProto(parameters.keyUri, ParametersFormat.serialize(parameters.dekParameters, SerializationRegistry.GLOBAL));
    }
}
