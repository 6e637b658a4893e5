/*
 * Holds optional ECIES parameters and writes them as Tink's EciesAeadHkdfKeyFormat bytes. The
 * static setter fills the params field, toByteString builds the format message from it, and
 * dynamicMethod answers the base class's numbered requests with a new instance, a builder or the
 * shared default.
 */
package unnamed;

/**
 * The ECIES key format message: its parameters.
 */
public final class EciesKeyFormatMessage extends GeneratedMessageBase {
    private static final EciesKeyFormatMessage DEFAULT_INSTANCE = new EciesKeyFormatMessage();

    static {
        GeneratedMessageBase.registerDefaultInstance(EciesKeyFormatMessage.class, DEFAULT_INSTANCE);
    }

    private EciesParamsMessage params;

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setParams(EciesKeyFormatMessage message, EciesParamsMessage params) {
        message.params = params;
    }

    public ByteStringValue toByteString() {
        com.google.crypto.tink.proto.EciesAeadHkdfKeyFormat.Builder format = com.google.crypto.tink.proto.EciesAeadHkdfKeyFormat.newBuilder();
        // With no params set, the format is built without a params field.
        if (params != null) {
            format.setParams(params.params);
        }
        return new ByteStringValue(format.build().toByteArray());
    }

    @Override
    public Object dynamicMethod(int method) {
        // Any code other than 4, 5 or 6 returns null.
        switch (method) {
            case 4:
                return new EciesKeyFormatMessage();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
