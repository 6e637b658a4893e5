package unnamed;

import java.security.GeneralSecurityException;

/**
 * Serialization of ECIES keys and parameters.
 */
public final class EciesFormat {

    private EciesFormat() {
    }

    public static KeySerialization serialize(EciesPrivateKey key) {
        return key.serialization;
    }

    public static OutputPrefix outputPrefixFor(Object variant) throws GeneralSecurityException {
        return OutputPrefix.forVariant(variant);
    }

    /** The parameters message: the curve, hash, DEM and point format the parameters name. */
    public static EciesParamsProto toProtoParams(EciesParams params) {
        return new EciesParamsProto(params.toProto());
    }
}
