/*
 * Lite protocol-buffer message with an int field, bits, and a ByteString field, value, which
 * starts empty. A default instance is created and registered when the class loads. newBuilder and
 * parseFrom both start from that instance. dynamicMethod answers the runtime's numbered requests
 * with message info, a new message, a builder or the default instance.
 */
package unnamed;

import java.util.Objects;

public final class ProfileMessage extends GeneratedMessageBase {
    public static final int UNSET;
    private static final ProfileMessage DEFAULT_INSTANCE;
    private int bits;
    private ByteString value = ByteString.EMPTY;

    static {
        UNSET = 0;
        ProfileMessage profileMessage = new ProfileMessage();
        DEFAULT_INSTANCE = profileMessage;
        GeneratedMessageBase.registerDefaultInstance(ProfileMessage.class, profileMessage);
    }

    public static ProfileMessageBuilder newBuilder() {
        return (ProfileMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProfileMessage parseFrom(ByteString byteString, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        return (ProfileMessage) GeneratedMessageBase.parseMessage(DEFAULT_INSTANCE, byteString, registry);
    }

    /**
     * requireNonNull rejects null before the field is replaced, so value never becomes null
     * through this path.
     */
    public static void setValue(ProfileMessage message, ByteStringWrapper value) {
        Objects.requireNonNull(value);
        message.value = value;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The request code is shifted down by one. Code 3 (id 2) returns the message info, 4 a new
        // message, 5 a builder over the default instance and 6 the default instance. Any other
        // code returns null.
        int id = i - 1;
        if (id != 2) {
            return switch (id) {
                case 3 -> new ProfileMessage();
                case 4 -> new ProfileMessageBuilder(DEFAULT_INSTANCE);
                case 5 -> DEFAULT_INSTANCE;
                default -> null;
            };
        }
        Object[] objArr = {"", ""};
        return new RawMessageInfo2(DEFAULT_INSTANCE, "", objArr);
    }

    public final int getBits() {
        return this.bits;
    }

    public final ByteString getValue() {
        return this.value;
    }
}
