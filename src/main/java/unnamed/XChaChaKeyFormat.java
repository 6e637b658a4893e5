/*
 * Turns an XChaChaKey into a KeySerialization. The secret bytes go into an XChaCha20Poly1305Key
 * proto, and its encoded bytes are stored under TYPE_URL with the key's prefix and id requirement.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Serialization of XChaCha20-Poly1305 keys.
 */
public final class XChaChaKeyFormat {
    public static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";

    private XChaChaKeyFormat() {
    }

    public static KeySerialization serialize(XChaChaKey key) throws GeneralSecurityException {
        // The secret's content is cast to ByteSequence, so any other content type throws
        // ClassCastException here.
        byte[] proto = com.google.crypto.tink.proto.XChaCha20Poly1305Key.newBuilder()
                .setKeyValue(com.google.crypto.tink.shaded.protobuf.ByteString.copyFrom(((ByteSequence) key.secret.content).bytes))
                .build().toByteArray();
        return KeySerialization.create(TYPE_URL, new ByteStringValue(proto), XChaCha20Variant.SYMMETRIC, OutputPrefix.forVariant(key.params.variant), key.idRequirement);
    }
}
