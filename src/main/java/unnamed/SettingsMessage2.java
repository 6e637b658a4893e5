/*
 * Message type with an int flags field and a byte payload that defaults to empty, and it registers
 * a shared default instance when the class loads. Builders and parsing both start from that
 * instance, and `dispatch` maps numeric requests to schema info, new instances, builders or the
 * default.
 */
package unnamed;

import java.util.Objects;

public final class SettingsMessage2 extends GeneratedMessageBase {
    public static final int VERSION = 0;
    private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
    private int flags;
    private ByteBlock payload = ByteBlock.EMPTY;

    static {
        // Registration must happen before any parse or builder request that looks this type up.
        GeneratedMessageBase.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage2 parseFrom(ByteBlock bytes, ExtensionTable extensionTable) throws MessageParseException {
        return (SettingsMessage2) GeneratedMessageBase.parseMessage(DEFAULT_INSTANCE, bytes, extensionTable);
    }

    public static void setPayload(SettingsMessage2 settingsMessage, ByteStringWrapper byteStringWrapper) {
        Objects.requireNonNull(byteStringWrapper);
        // A null payload is rejected here, so `getPayload` never returns null.
        settingsMessage.payload = byteStringWrapper;
    }

    @Override
    public final Object dispatch(int method) {
        // Method 3 returns schema info, 4 a new empty message, 5 a builder and 6 the default
        // instance, and every other value returns null.
        int index = method - 1;
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new SettingsMessageBuilder(DEFAULT_INSTANCE);
            }
            return new SettingsMessage2();
        }
        return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }

    public final int getFlags() {
        return this.flags;
    }

    public final ByteBlock getPayload() {
        return this.payload;
    }
}
