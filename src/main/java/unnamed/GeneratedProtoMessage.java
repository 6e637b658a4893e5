/*
 * Message type with one shared default instance, registered when the class loads; dispatch answers
 * the runtime's numbered requests.
 */
package unnamed;

public final class GeneratedProtoMessage extends GeneratedMessageLite {

    private static final GeneratedProtoMessage DEFAULT_INSTANCE = new GeneratedProtoMessage();

    private int bitField;

    private ProtoMessage3 innerMessage;

    private ProtoField repeatedMessage;

    static {
        GeneratedMessageLite.registerDefaultInstance(GeneratedProtoMessage.class, DEFAULT_INSTANCE);
    }

    public GeneratedProtoMessage() {
    }

    @Override
    public final Object dispatch(int number) {
        // The request number is lowered by one before matching. A request of 1 returns the flag
        // byte 1, 3 builds message info, 4 a new instance, 5 a provider and 6 the shared default.
        // Any other number, 2 included, throws a NullPointerException via throw null.
        switch (number - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"", "", ""};
                GeneratedProtoMessage defaultInstance = GeneratedProtoMessage.DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objects);
            }
            case 3: {
                return new GeneratedProtoMessage();
            }
            case 4: {
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

}
