/*
 * Holds a version number, optional settings and a byte payload, built on GeneratedMessageBase. A
 * single default instance, created and registered when the class loads, is the source for builders
 * and parsing. A presence bit records whether settings were set, and the settings getter falls
 * back to the shared default settings when none are stored. The generated base reaches builders,
 * new instances and schema information through dispatchMethod's numbered operations.
 */
package unnamed;

import java.util.Objects;

public final class SerializedMessage extends GeneratedMessageBase {

    public static final int DEFAULT_NUMBER;
    private static final SerializedMessage DEFAULT_INSTANCE;

    /**
     * Bit 0x1 is set by setSettings; no other bits are used here.
     */
    private int presenceBits;
    private int version;
    private MessageSettings settings;
    /**
     * Starts as the empty byte string, so getPayload never returns null on a fresh instance.
     */
    private ByteString payload = ByteString.EMPTY;

    public final int getVersion() {
        return this.version;
    }

    public final MessageSettings getSettings() {
        MessageSettings messageSettings = this.settings;
        // A message without settings returns the shared default settings instead of null, so
        // callers cannot tell unset from default this way; the presence bit records the
        // difference.
        return messageSettings == null ? MessageSettings.getDefaultInstance() : messageSettings;
    }

    public final ByteString getPayload() {
        return this.payload;
    }

    /**
     * Null is rejected with a NullPointerException before the field changes. The value is stored
     * as given.
     */
    public static void setPayload(SerializedMessage serializedMessage, ByteStringValue byteString) {
        Objects.requireNonNull(byteString);
        serializedMessage.payload = byteString;
    }

    /**
     * No null check here: passing null still sets the presence bit, while getSettings then returns
     * the default settings.
     */
    public static void setSettings(SerializedMessage serializedMessage, MessageSettings messageSettings) {
        serializedMessage.settings = messageSettings;
        serializedMessage.presenceBits |= 0x1;
    }

    /**
     * Resets to 0, the same value an unset int field reads as.
     */
    public static void clearVersion(SerializedMessage serializedMessage) {
        serializedMessage.version = 0;
    }

    public static SerializedMessageBuilder newBuilder() {
        return (SerializedMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SerializedMessage parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        // Parses against the registered default instance, so this depends on the static block
        // below having run.
        return (SerializedMessage) GeneratedMessageBase.parseMessage(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    @Override
    public final Object dispatchMethod(int i) {
        // The operation number is shifted by one. 3 returns schema info for the default instance,
        // 4 a new empty message, 5 a builder seeded from the default, and 6 the default itself.
        // Any other number returns null.
        switch (i - 1) {
            case 2:
                Object[] objArr = new Object[]{"", "", "", ""};
                SerializedMessage serializedMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo2(serializedMessage, "", objArr);
            case 3:
                return new SerializedMessage();
            case 4:
                return new SerializedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        DEFAULT_NUMBER = 0;
        // The default instance is assigned before it is registered, so newBuilder and parseFrom
        // see a non-null instance.
        SerializedMessage defaultInstance = new SerializedMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(SerializedMessage.class, defaultInstance);
    }
}
