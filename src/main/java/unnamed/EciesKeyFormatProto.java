/*
 * Holds optional ECIES parameters and writes them as Tink's EciesAeadHkdfKeyFormat bytes. The
 * static setter fills the params field and toByteString builds the format from it. dynamicMethod
 * answers the base class's numbered requests: a fresh instance, a DispatchAdapter builder over the
 * default, or the default itself.
 */
package unnamed;

/**
 * The ECIES key format message: its parameters.
 */
public final class EciesKeyFormatProto extends GeneratedMessageBase {
    private static final EciesKeyFormatProto DEFAULT_INSTANCE = new EciesKeyFormatProto();

    static {
        GeneratedMessageBase.registerDefaultInstance(EciesKeyFormatProto.class, DEFAULT_INSTANCE);
    }

    private EciesParamsProto params;

    public static DispatcherBase newBuilder() {
        return (DispatcherBase) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setParams(EciesKeyFormatProto message, EciesParamsProto params) {
        message.params = params;
    }

    public ByteStringValue toByteString() {
        com.google.crypto.tink.proto.EciesAeadHkdfKeyFormat.Builder format = com.google.crypto.tink.proto.EciesAeadHkdfKeyFormat.newBuilder();
        // Unset params leave the params field out of the written format.
        if (params != null) {
            format.setParams(params.params);
        }
        return new ByteStringValue(format.build().toByteArray());
    }

    @Override
    public Object dynamicMethod(int method) {
        // Codes other than 4, 5 and 6 give null.
        switch (method) {
            case 4:
                return new EciesKeyFormatProto();
            case 5:
                return new DispatchAdapter(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
