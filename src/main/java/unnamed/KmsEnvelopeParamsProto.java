package unnamed;

/**
 * The envelope key format message: the remote key URI and the data key template.
 */
public final class KmsEnvelopeParamsProto {
    public final String kekUri;
    public final byte[] dekTemplate;

    public KmsEnvelopeParamsProto(String kekUri, byte[] dekTemplate) {
        this.kekUri = kekUri;
        this.dekTemplate = dekTemplate;
    }
}
