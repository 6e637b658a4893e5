/*
 * Holds an HMAC key, parameters and raw key value, set through static setters on a message made by
 * v's lazy builder. d serializes it by copying both into the Tink proto HmacKey.
 */
package unnamed;

/**
 * The HMAC key message: parameters and key value; d() is its wire form.
 */
public final class HmacKeyMessage {
    private HmacParamsMessage params;
    /**
     * Starts empty, so d writes an empty key value when A was never called.
     */
    private ByteString keyValue = ByteString.EMPTY;

    public static LazyMessageBuilder v() {
        return new LazyMessageBuilder(HmacKeyMessage::new);
    }

    public static void B(HmacKeyMessage message, HmacParamsMessage params) {
        message.params = params;
    }

    public static void A(HmacKeyMessage message, ByteString keyValue) {
        message.keyValue = keyValue;
    }

    public ByteStringValue d() {
        // The bytes are copied out of this ByteString into the shaded protobuf ByteString that the
        // Tink builder takes.
        com.google.crypto.tink.proto.HmacKey.Builder key = com.google.crypto.tink.proto.HmacKey.newBuilder()
                .setKeyValue(com.google.crypto.tink.shaded.protobuf.ByteString.copyFrom(keyValue.toByteArray()));
        if (params != null) {
            com.google.crypto.tink.proto.HmacParams.Builder hmacParams = com.google.crypto.tink.proto.HmacParams.newBuilder().setTagSize(params.tagSize);
            if (params.hash != null) {
                hmacParams.setHash(params.hash.value);
            }
            key.setParams(hmacParams);
        }
        return new ByteStringValue(key.build().toByteArray());
    }
}
