/*
 * Message holding a version, an optional config and a byte payload. One default instance,
 * registered when the class loads, is the starting point for parsing, building and dispatch, and
 * the static setters write a given message's fields directly.
 */
package unnamed;

import java.util.Objects;

public final class VersionedProtoMessage extends GeneratedMessageBase {

    public static final int ZERO_VALUE = 0;

    private static final VersionedProtoMessage DEFAULT_INSTANCE;

    private int bitField;

    private int version;

    private ConfigMessage config;

    private ByteString payload;

    static {
        VersionedProtoMessage versionedMessage = new VersionedProtoMessage();
        DEFAULT_INSTANCE = versionedMessage;
        GeneratedMessageBase.registerDefaultInstance(VersionedProtoMessage.class, versionedMessage);
    }

    public VersionedProtoMessage() {
        // payload starts as the empty ByteString rather than null, and setPayload keeps it
        // non-null by rejecting null.
        this.payload = ByteString.EMPTY;
    }

    public static void setPayload(VersionedProtoMessage message, ByteString value) {
        Objects.requireNonNull(value);
        message.payload = value;
    }

    public static void setConfig(VersionedProtoMessage message, ConfigMessage value) {
        message.config = value;
        // Bit 1 of bitField marks config as set; setting the payload sets no bit.
        message.bitField |= 1;
    }

    public static VersionedProtoMessageBuilder newBuilder() {
        return (VersionedProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionedProtoMessage parseFrom(ByteString data, ExtensionRegistry extensionRegistry) throws
            InvalidProtocolBufferException {
        return (VersionedProtoMessage) GeneratedMessageBase.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dispatch(int methodToInvoke) {
        // Requests are lowered by one before matching. A request of 3 yields message info, 4 a new
        // instance, 5 a builder over the default and 6 the default itself, while any other number,
        // 1 and 2 included, returns null.
        switch (methodToInvoke - 1) {
            case 2 : {
                final Object[] objects = {"", "", "", ""};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
            }
            default: {
                return null;
            }
            case 3: {
                return new VersionedProtoMessage();
            }
            case 4: {
                return new VersionedProtoMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
    }

    public final int getVersion() {
        return this.version;
    }

    public final ConfigMessage getConfig() {
        // An unset config reads as ConfigMessage's default instance, so this getter never returns
        // null.
        return this.config == null ? ConfigMessage.getDefaultInstance() : this.config;
    }

    public final ByteString getPayload() {
        return this.payload;
    }
}
