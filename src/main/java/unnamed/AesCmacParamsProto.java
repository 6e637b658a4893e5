/*
 * Holds the AES-CMAC tag size as a message whose default instance is registered with
 * GeneratedMessageBase when the class loads. The static setter writes the public field directly,
 * and dynamicMethod answers 4 with a new instance, 5 with a DispatchAdapter over the default and 6
 * with the default, otherwise null.
 */
package unnamed;

/**
 * The AES-CMAC parameters message: the tag size.
 */
public final class AesCmacParamsProto extends GeneratedMessageBase {
    private static final AesCmacParamsProto DEFAULT_INSTANCE = new AesCmacParamsProto();

    static {
        GeneratedMessageBase.registerDefaultInstance(AesCmacParamsProto.class, DEFAULT_INSTANCE);
    }

    public int tagSize;

    public static DispatcherBase newBuilder() {
        return (DispatcherBase) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setTagSize(AesCmacParamsProto message, int tagSize) {
        message.tagSize = tagSize;
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            case 4:
                return new AesCmacParamsProto();
            case 5:
                return new DispatchAdapter(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
