/*
 * Lite protocol-buffer message with a bit field, two nested messages, and name and description
 * strings that start empty. Its default instance is registered when the class loads.
 */
package unnamed;

public final class ProtobufMessage extends GeneratedMessageLite {
    private static final ProtobufMessage DEFAULT_INSTANCE = new ProtobufMessage();
    private int bitField;
    private GeneratedProtoMessage2 firstField;
    private SecondaryMessage secondField;
    private String name = "";
    private String description = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtobufMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted down by one. Code 1 returns byte 1, 3 the message info, 4 a new
        // message, 5 a DefaultInstanceProvider over the default instance and 6 the default
        // instance. Any other code throws.
        int id = i - 1;
        if (id != 0) {
            if (id == 2) {
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            }
            switch (id) {
                case 3:
                    return new ProtobufMessage();
                case 4:
                    return new DefaultInstanceProvider(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                default:
                    throw null;
            }
        }
        return Byte.valueOf((byte) 1);
    }
}
