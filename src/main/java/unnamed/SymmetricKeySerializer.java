/*
 * Turns a SymmetricKey into a ProtoKeySerialization: the key bytes go into an AesGcmKey proto,
 * stored under the AES-GCM type URL with a value mapped from the parameters' variant and the key's
 * id requirement.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Writes AES-GCM keys as their proto serialization.
 */
public final class SymmetricKeySerializer {

    private SymmetricKeySerializer() {
    }

    public static ProtoKeySerialization serializeKey(SymmetricKey key) throws GeneralSecurityException {
        // The key bytes are copied into a ByteString, and the built proto is written out as a byte
        // array.
        byte[] proto = com.google.crypto.tink.proto.AesGcmKey.newBuilder()
                .setKeyValue(com.google.crypto.tink.shaded.protobuf.ByteString.copyFrom(key.keyBytes.toByteArray())).build().toByteArray();
        return ProtoKeySerialization.create(AesGcmParamsFormat.TYPE_URL, new ByteStringValue(proto), SettingsConfig.SYMMETRIC,
                AesCmacProtoSerialization.a(key.parameters.variant), key.idRequirement);
    }
}
