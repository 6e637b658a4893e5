/*
 * Lite message with a default instance that is registered when the class loads. dynamicMethod maps
 * an index to the object the runtime asks for: an initialized flag, the field-info schema, a fresh
 * instance, a builder, or the default instance.
 */
package unnamed;

public final class ProtoRecord2 extends GeneratedMessageBase {
    private static final ProtoRecord2 DEFAULT_INSTANCE = new ProtoRecord2();
    private int bitField0;
    private int field2;
    private ProtoField field3;

    static {
        LiteProtoMessage.registerDefaultInstance(ProtoRecord2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // After subtracting one: 0 returns byte 1, 2 the message info, 3 a new instance, 4 a
        // builder, 5 the default. Any other index, such as i = 2, throws.
        int methodIndex = i - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new LiteProtoBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoRecord2();
            }
            Object[] fieldInfo = {"", "", ProtoVerifiers.fieldVerifier, ""};
            ProtoRecord2 defaultInstance = DEFAULT_INSTANCE;
            return new LiteMessageInfo(defaultInstance, "", fieldInfo);
        }
        return (byte) 1;
    }
}
