package unnamed;

/**
 * The parameters message of an ECIES key format.
 */
public final class EciesParamsProto {
    public final com.google.crypto.tink.proto.EciesAeadHkdfParams params;

    public EciesParamsProto(com.google.crypto.tink.proto.EciesAeadHkdfParams params) {
        this.params = params;
    }
}
