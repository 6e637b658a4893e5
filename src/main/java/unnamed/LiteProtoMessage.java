/*
 * A protobuf-lite style message with a version, an optional config submessage and a byte payload.
 * One default instance, built and registered in the static block, is the prototype for builders,
 * parsing and the dynamic method dispatch. The setters are static and change the message passed to
 * them in place.
 */
package unnamed;

import java.util.Objects;

public final class LiteProtoMessage extends GeneratedMessageBase {
    private static final LiteProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int version;
    private ConfigMessage2 config;
    private ByteString payload;

    static {
        LiteProtoMessage liteProtoMessage = new LiteProtoMessage();
        DEFAULT_INSTANCE = liteProtoMessage;
        GeneratedMessageBase.registerDefaultInstance(LiteProtoMessage.class, liteProtoMessage);
    }

    public LiteProtoMessage() {
        // The payload starts as the empty byte string rather than null, and setPayload rejects
        // null, so getPayload does not return null.
        this.payload = ByteString.EMPTY;
    }

    public static void setConfig(LiteProtoMessage liteProtoMessage, ConfigMessage2 config) {
        liteProtoMessage.config = config;
        // Bit 0 of bitField0 marks config as set.
        liteProtoMessage.bitField0 |= 1;
    }

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LiteProtoMessage parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return (LiteProtoMessage) GeneratedMessageBase.parseMessage(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static void setPayload(LiteProtoMessage liteProtoMessage, ByteStringWrapper byteStringWrapper) {
        Objects.requireNonNull(byteStringWrapper);
        liteProtoMessage.payload = byteStringWrapper;
    }

    // method ids after the shift: 2 = schema info, 3 = new instance, 4 = builder, 5 = default instance
    @Override
    public final Object dynamicMethod(int i) {
        // The incoming id is shifted down by one. For example, id 4 becomes 3 and returns a new
        // empty message.
        int method = i - 1;
        if (method != 2) {
            if (method != 3) {
                if (method != 4) {
                    // Any id outside 2 to 5 after the shift returns null.
                    return method != 5 ? null : LiteProtoMessage.DEFAULT_INSTANCE;
                } else {
                    return new ProtoBuilder(LiteProtoMessage.DEFAULT_INSTANCE);
                }
            } else {
                return new LiteProtoMessage();
            }
        } else {
            return new MessageSchemaInfo(LiteProtoMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
    }

    public final int getVersion() {
        return this.version;
    }

    public final ConfigMessage2 getConfig() {
        ConfigMessage2 config = this.config;
        // An unset config yields the shared default instance instead of null.
        return config == null ? ConfigMessage2.getDefaultInstance() : config;
    }

    public final ByteString getPayload() {
        return this.payload;
    }
}
