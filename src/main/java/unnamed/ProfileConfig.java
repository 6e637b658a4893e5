/*
 * Protobuf-style message holding a status number, a payload byte string and optional settings. A
 * default instance is registered at class load and serves as the prototype for builders, parsing
 * and dynamicMethod. Bit 1 of bitField0 records whether settings were set, and toByteString reads
 * it when turning the message into an AES-CMAC key proto.
 */
package unnamed;

import java.util.Objects;

public final class ProfileConfig extends GeneratedMessageBase {
    public static final int DEFAULT_VALUE;
    private static final ProfileConfig DEFAULT_INSTANCE;
    private int bitField0;
    private int status;
    /**
     * Starts as Bytes.empty, so getPayload never returns null before a payload is set.
     */
    private Bytes payload = Bytes.empty;

    private ProfileSettings config;

    static {
        DEFAULT_VALUE = 0;
        DEFAULT_INSTANCE = new ProfileConfig();
        GeneratedMessageBase.registerDefaultInstance(ProfileConfig.class, DEFAULT_INSTANCE);
    }

    public static ProfileConfigBuilder newBuilder() {
        return (ProfileConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProfileConfig parseFrom(Bytes bytes, ExtensionLookup extensionLookup) throws MessageParseException {
        return (ProfileConfig) GeneratedMessageBase.parse(DEFAULT_INSTANCE, bytes, extensionLookup);
    }

    public static void setConfig(ProfileConfig profileConfig, ProfileSettings config) {
        profileConfig.config = config;
        // Bit 1 marks the settings as present; toByteString adds tag-size params only when it is
        // set.
        profileConfig.bitField0 |= 1;
    }

    public static void setPayload(ProfileConfig profileConfig, LiteralBytes literalBytes) {
        Objects.requireNonNull(literalBytes);
        profileConfig.payload = literalBytes;
    }

    public static void setPayload(ProfileConfig profileConfig, ByteStringWrapper value) {
        // The wrapper is converted with toByteArray and stored as LiteralBytes through the other
        // overload, which rejects null.
        setPayload(profileConfig, new LiteralBytes(value.toByteArray()));
    }

    /** The wire form: version, key value and CMAC parameters. */
    public final ByteStringValue toByteString() {
        com.google.crypto.tink.proto.AesCmacKey.Builder key = com.google.crypto.tink.proto.AesCmacKey.newBuilder()
                .setVersion(status)
                .setKeyValue(com.google.crypto.tink.shaded.protobuf.ByteString.copyFrom(payload.bytes));
        if ((bitField0 & 1) != 0) {
            key.setParams(com.google.crypto.tink.proto.AesCmacParams.newBuilder().setTagSize(config.tagSize));
        }
        return new ByteStringValue(key.build().toByteArray());
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The selector is shifted down by one: method 3 returns message info, 4 a new empty
        // message, 5 a builder on the default instance, and 6 the default instance; every other
        // value returns null.
        switch (method - 1) {
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProfileConfig();
            case 4:
                return new ProfileConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getStatus() {
        return this.status;
    }

    public final ProfileSettings getConfig() {
        ProfileSettings config = this.config;
        // Unset settings read as the ProfileSettings default instance rather than null.
        return config == null ? ProfileSettings.getDefaultInstance() : config;
    }

    public final Bytes getPayload() {
        return this.payload;
    }
}
