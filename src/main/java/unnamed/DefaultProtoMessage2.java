/*
 * A protobuf-lite message with three int fields and one shared default instance, which is
 * registered when the class loads. dynamicMethod answers the runtime's numbered requests.
 */
package unnamed;

public final class DefaultProtoMessage2 extends GeneratedMessageLite {
    private static final DefaultProtoMessage2 defaultInstance;

    private int valueThree;

    private int valueOne;

    private int valueTwo;

    static {
        DefaultProtoMessage2 defaultMessage2$proto2 = new DefaultProtoMessage2();
        defaultInstance = defaultMessage2$proto2;
        // Registration lets the runtime look up the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(DefaultProtoMessage2.class, defaultMessage2$proto2);
    }

    @Override
    public final Object dynamicMethod(int action) {
        Object result;
        // action is shifted down by one. Action 1 returns byte 1, 3 returns the field schema, 4 a
        // fresh empty message, 5 a builder over the default instance, and 6 the default itself.
        // Action 2 and any other value throw NullPointerException.
        switch (action - 1) {
            case 0:
                result = Byte.valueOf((byte) 1);
                break;
            case 2:
                RawMessageInfo info = new RawMessageInfo(defaultInstance, "", new Object[]{"", "", FieldTypes.INT_TYPE, "", FileChecks.DEFAULT_TYPE});
                result = info;
                break;
            case 3:
                result = new DefaultProtoMessage2();
                break;
            case 4:
                result = new DefaultInstanceBuilder(defaultInstance);
                break;
            case 5:
                result = defaultInstance;
                break;
            default:
                throw null;
        }
        return result;
    }
}
