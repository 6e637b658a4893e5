/*
 * A message type whose single default instance is created and registered in the static
 * initializer. dynamicMethod answers requests for that instance, a new instance, schema info or a
 * provider.
 */
package unnamed;

public final class GeneratedProtoMessage2 extends ProtoMessageBase {
    private static final GeneratedProtoMessage2 DEFAULT_INSTANCE;
    private int bitField;
    private ValueMessage value;
    private ProtoMessageLite metadata;

    static {
        GeneratedProtoMessage2 generatedProtoMessage2 = new GeneratedProtoMessage2();
        DEFAULT_INSTANCE = generatedProtoMessage2;
        ProtoMessageBase.registerDefaultInstance(GeneratedProtoMessage2.class, generatedProtoMessage2);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Switches on i - 1, so i = 1 returns byte 1, i = 4 returns a new message and i = 6
        // returns the default instance. i = 2 and any value outside 1 to 6 reach throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                GeneratedProtoMessage2 generatedProtoMessage2 = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(generatedProtoMessage2, "", objArr);
            case 3:
                return new GeneratedProtoMessage2();
            case 4:
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
