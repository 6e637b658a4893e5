/*
 * A protobuf-lite message with three int fields and a default instance that is registered at class
 * load. dynamicMethod answers the runtime's numbered requests with the same mapping as the other
 * default message class.
 */
package unnamed;

public final class DefaultProtoMessageTwo extends GeneratedMessageLite {
    private static final DefaultProtoMessageTwo defaultInstance;

    private int valueThree;
    private int valueOne;
    private int valueTwo;

    static {
        DefaultProtoMessageTwo instance = new DefaultProtoMessageTwo();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(DefaultProtoMessageTwo.class, instance);
    }

    @Override
    public final Object dynamicMethod(int methodId) {
        // Requests are numbered from 1, so operation 0 is request 1. Request 1 returns byte 1, 3
        // returns the schema, 4 a new message, 5 a builder and 6 the default instance.
        int operation = methodId - 1;

        if (operation == 0) {
            return Byte.valueOf((byte) 1);
        }

        Object result;

        if (operation == 2) {
            result = new RawMessageInfo(defaultInstance,
                "",
                new Object[] {"", "", TaskRunner.INT_TYPE, "", FieldTypes.OBJECT_TYPE}
            );
        } else if (operation == 3) {
            result = new DefaultProtoMessageTwo();
        } else if (operation == 4) {
            result = new DefaultInstanceBuilder(defaultInstance);
        } else if (operation == 5) {
            result = defaultInstance;
        } else {
            // Request 2 and any unlisted number end here with a NullPointerException.
            throw null;
        }

        return result;
    }
}
