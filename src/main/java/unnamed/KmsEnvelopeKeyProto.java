/*
 * Message class for an envelope key, with a default instance registered when the class loads;
 * setParams stores the format message in place, and toByteString converts it into the library's
 * KmsEnvelopeAeadKey bytes, parsing the stored data key template on the way.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * The envelope key message: its parameters.
 */
public final class KmsEnvelopeKeyProto extends GeneratedMessageBase {
    private static final KmsEnvelopeKeyProto DEFAULT_INSTANCE = new KmsEnvelopeKeyProto();

    static {
        GeneratedMessageBase.registerDefaultInstance(KmsEnvelopeKeyProto.class, DEFAULT_INSTANCE);
    }

    private KmsEnvelopeParamsProto params;

    public static DispatcherBase newBuilder() {
        return (DispatcherBase) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setParams(KmsEnvelopeKeyProto message, KmsEnvelopeParamsProto params) {
        message.params = params;
    }

    public ByteStringValue toByteString() throws GeneralSecurityException {
        com.google.crypto.tink.proto.KmsEnvelopeAeadKey.Builder key = com.google.crypto.tink.proto.KmsEnvelopeAeadKey.newBuilder();
        // With no parameters the key message is written empty.
        if (params != null) {
            try {
                // The stored template bytes are parsed as a KeyTemplate here, so invalid bytes
                // fail with the parse error wrapped in a GeneralSecurityException.
                key.setParams(com.google.crypto.tink.proto.KmsEnvelopeAeadKeyFormat.newBuilder()
                        .setKekUri(params.kekUri)
                        .setDekTemplate(com.google.crypto.tink.proto.KeyTemplate.parseFrom(params.dekTemplate)));
            } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException e) {
                throw new GeneralSecurityException(e);
            }
        }
        return new ByteStringValue(key.build().toByteArray());
    }

    @Override
    public Object dynamicMethod(int method) {
        // Codes 4, 5 and 6 give a new message, an adapter over the default, and the default; any
        // other code gives null.
        switch (method) {
            case 4:
                return new KmsEnvelopeKeyProto();
            case 5:
                return new DispatchAdapter(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
