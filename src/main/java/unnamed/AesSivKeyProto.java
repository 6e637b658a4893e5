/*
 * Wraps a parsed AES-SIV key proto of the library and exposes its version and key value.
 */
package unnamed;

/**
 * The AES-SIV key message: version and key value.
 */
public final class AesSivKeyProto {
    private final com.google.crypto.tink.proto.AesSivKey proto;

    private AesSivKeyProto(com.google.crypto.tink.proto.AesSivKey proto) {
        this.proto = proto;
    }

    public static AesSivKeyProto parseFrom(ByteString value, ExtensionRegistry registry) throws ProtoParseException {
        try {
            return new AesSivKeyProto(com.google.crypto.tink.proto.AesSivKey.parseFrom(value.toByteArray()));
        } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException e) {
            throw new ProtoParseException(e.getMessage());
        }
    }

    public int getVersion() {
        return proto.getVersion();
    }

    public ByteString getKeyValue() {
        // The key value is copied into a new ByteStringValue on each call.
        return new ByteStringValue(proto.getKeyValue().toByteArray());
    }
}
