/*
 * Message holding two int fields, version (field 1) and keySize (field 2), built on the
 * AbstractMessage runtime. dynamicMethod answers the runtime's requests by kind code: an
 * initialized marker, the field schema, a new instance, a builder, the shared default instance, or
 * a lazily created parser. The static block creates the default instance and registers it with
 * AbstractMessage, so parseFrom and newBuilder depend on that block having run.
 */
package unnamed;

public final class KeyFormat extends AbstractMessage {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static final KeyFormat DEFAULT_INSTANCE;
    /**
     * volatile makes the parser built under the lock in dynamicMethod visible to threads that read
     * it without the lock.
     */
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int keySize_ = 0;
    private int version_ = 0;

    public KeyFormat() {
    }

    public KeyFormat(int keySize) {
        this.keySize_ = keySize;
    }

    public static KeyFormat parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return (KeyFormat) AbstractMessage.parsePartialFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Mutates the given message in place.
     */
    public static void setKeySize(KeyFormat keyFormat, int keySize) {
        keyFormat.keySize_ = keySize;
    }

    public static KeyFormatBuilder newBuilder() {
        return (KeyFormatBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Kind 0 returns the byte 1, kinds 2 through 6 return schema, instance, builder, default
        // and parser, and any other kind throws a NullPointerException through throw null.
        int methodKind = StringBuilderUtils.methodKind(method);
        if (methodKind != 0) {
            if (methodKind != 2) {
                if (methodKind != 3) {
                    if (methodKind != 4) {
                        if (methodKind != 5) {
                            if (methodKind == 6) {
                                MessageParser messageParser = PARSER;
                                if (messageParser == null) {
                                    synchronized (KeyFormat.class) {
                                        // Reads PARSER again inside the lock, so two threads
                                        // racing past the first null check create only one parser.
                                        messageParser = PARSER;
                                        if (messageParser == null) {
                                            messageParser = new GeneratedMessageParser();
                                            PARSER = messageParser;
                                        }
                                    }
                                }
                                return messageParser;
                            }
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new KeyFormatBuilder(DEFAULT_INSTANCE);
                }
                return new KeyFormat();
            }
            // The field names are listed in field-number order: version_, then keySize_.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keySize_"});
        }
        return (byte) 1;
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final int getVersion() {
        return this.version_;
    }

    static {
        KeyFormat keyFormat = new KeyFormat();
        DEFAULT_INSTANCE = keyFormat;
        AbstractMessage.registerDefaultInstance(KeyFormat.class, keyFormat);
    }
}
