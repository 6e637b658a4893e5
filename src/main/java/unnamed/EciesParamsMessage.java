package unnamed;

/**
 * The parameters message of an ECIES key format.
 */
public final class EciesParamsMessage {
    public final com.google.crypto.tink.proto.EciesAeadHkdfParams params;

    public EciesParamsMessage(com.google.crypto.tink.proto.EciesAeadHkdfParams params) {
        this.params = params;
    }
}
