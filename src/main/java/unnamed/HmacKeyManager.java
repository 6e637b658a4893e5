/*
 * Serializes an HMAC key into a SerializedProtoKey and also provides a plain byte-range copy. The
 * serializer builds the parameters message from parameters.b and a hash value mapped from
 * parameters.d through a lookup table. It nests that message in the key message together with the
 * raw key bytes. It then wraps the serialized key message with the HmacKey type URL, a value
 * mapped from parameters.c and the key's field s.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class HmacKeyManager
implements KeySerializer,
ByteRangeCopier {
    @Override
    public byte[] a(byte[] bytes, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return copy;
    }

    @Override
    public SerializedProtoKey c(AbstractKey key) throws GeneralSecurityException {
        HmacSecretKey hmacKey = (HmacSecretKey) key;
        LazyMessageBuilder keyBuilder = HmacKeyMessage.v();
        HmacKeyParameters parameters = hmacKey.p;
        LazyMessageBuilder paramsBuilder = HmacParamsMessage.w();
        int size = parameters.b;
        paramsBuilder.c();
        HmacParamsMessage.z((HmacParamsMessage) paramsBuilder.b, size);
        HmacHashFunction hash = (HmacHashFunction) HmacSerializationTables.a.b(parameters.d);
        paramsBuilder.c();
        HmacParamsMessage.y((HmacParamsMessage) paramsBuilder.b, hash);
        HmacParamsMessage params = (HmacParamsMessage) paramsBuilder.b();
        keyBuilder.c();
        HmacKeyMessage.B((HmacKeyMessage) keyBuilder.b, params);
        byte[] keyBytes = ((SecretKeyBytes) hmacKey.q.b).b();
        // The ByteString spans the whole key array, from offset 0 to its full length.
        ByteString keyValue = ByteString.o(keyBytes, 0, keyBytes.length);
        keyBuilder.c();
        HmacKeyMessage.A((HmacKeyMessage) keyBuilder.b, keyValue);
        return SerializedProtoKey.l("type.googleapis.com/google.crypto.tink.HmacKey", ((HmacKeyMessage) keyBuilder.b()).d(), zb.B, HmacSerializationTables.a(hmacKey.p.c), hmacKey.s);
    }
}
