/*
 * Turns a key into a serialization record. The IV size and key bytes go into an AES-EAX proto
 * message, which is encoded to bytes. The record carries those bytes with the type URL, the
 * symmetric material type, the prefix type and the id requirement.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Writes AES-EAX keys as their proto serialization.
 */
public final class CipherKeySerializer {

    private CipherKeySerializer() {
    }

    public static ProtoKeySerialization serializeKey(CipherKey key) throws GeneralSecurityException {
        byte[] proto = com.google.crypto.tink.proto.AesEaxKey.newBuilder()
                .setParams(com.google.crypto.tink.proto.AesEaxParams.newBuilder().setIvSize(key.parameters.ivSize))
                .setKeyValue(com.google.crypto.tink.shaded.protobuf.ByteString.copyFrom(key.keyBytes.toByteArray())).build().toByteArray();
        // Only a null id gives RAW; any id, including 0, gives TINK, and that same id is passed
        // into the record.
        OutputPrefixType type = key.idRequirement == null ? OutputPrefixType.RAW : OutputPrefixType.TINK;
        return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.AesEaxKey", new ByteStringValue(proto), SettingsConfig.SYMMETRIC,
                type, key.idRequirement);
    }
}
