/*
 * Immutable message with an int version and a ConfigParams field, numbered 1 and 3. A shared
 * default instance is created and registered when the class loads. Parsing, builders and metadata
 * all come from dynamicMethod, which picks its answer by an operation index. The params field's
 * presence is tracked in a bit field, and getParams gives the default params when that field is
 * unset.
 */
package unnamed;

public final class VersionedConfig extends AbstractMessage {
    private static final VersionedConfig DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Bit 1 marks params_ as set; setParams turns it on.
     */
    private int bitField0_;
    private ConfigParams params_;
    private int version_;

    static {
        VersionedConfig versionedConfig = new VersionedConfig();
        DEFAULT_INSTANCE = versionedConfig;
        AbstractMessage.registerDefaultInstance(VersionedConfig.class, versionedConfig);
    }

    /**
     * Parses through the shared machinery, using the default instance as the prototype.
     */
    public static VersionedConfig parseFrom(MessageInput input, ExtensionLookup extensions) {
        return (VersionedConfig) AbstractMessage.parseFrom(DEFAULT_INSTANCE, input, extensions);
    }

    public static void setParams(VersionedConfig versionedConfig, ConfigParams params) {
        versionedConfig.getClass();
        versionedConfig.params_ = params;
        versionedConfig.bitField0_ |= 1;
    }

    public static VersionedConfigBuilder newBuilder() {
        return (VersionedConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // unnamed.AbstractMessage
    public final Object dynamicMethod(int i) {
        // Indexes map to results: 0 gives the byte 1, 2 the schema info, 3 a new empty message, 4
        // a builder, 5 the default instance, and 6 the parser.
        int index = MessageMethods.indexOf(i);
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                // throw null raises a NullPointerException for index 1 and any
                                // value outside 0 and 2 to 6.
                                throw null;
                            }
                            MessageParser parser = PARSER;
                            // Double-checked locking on the volatile field creates at most one
                            // parser, even when threads race.
                            if (parser == null) {
                                synchronized (VersionedConfig.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultMessageParser();
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new VersionedConfigBuilder(DEFAULT_INSTANCE);
                }
                return new VersionedConfig();
            }
            // The field names follow the presence bits in declaration order, version_ and then
            // params_.
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "version_", "params_"});
        }
        return (byte) 1;
    }

    public final ConfigParams getParams() {
        ConfigParams params = this.params_;
        // Never returns null: an unset field yields the shared ConfigParams default.
        return params == null ? ConfigParams.getDefaultInstance() : params;
    }

    public final int getVersion() {
        return this.version_;
    }
}
