/*
 * Wraps the Tink proto HashType enum in three constants for SHA256, SHA384 and SHA512; toString
 * gives the enum constant's name, such as SHA256.
 */
package unnamed;

/**
 * Hash functions as the proto messages name them.
 */
public final class HashTypeProto {
    public static final HashTypeProto SHA256 = new HashTypeProto(com.google.crypto.tink.proto.HashType.SHA256);
    public static final HashTypeProto SHA384 = new HashTypeProto(com.google.crypto.tink.proto.HashType.SHA384);
    public static final HashTypeProto SHA512 = new HashTypeProto(com.google.crypto.tink.proto.HashType.SHA512);

    /**
     * HmacKeyFormatProto copies this into the serialized HmacParams.
     */
    public final com.google.crypto.tink.proto.HashType value;

    public HashTypeProto(com.google.crypto.tink.proto.HashType value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value.name();
    }
}
