/*
 * Turns an AES-GCM-SIV session key into a Tink proto key serialization. The raw key bytes go into
 * an AesGcmSivKey proto, which is wrapped with the type URL, the symmetric material type, the
 * output prefix type mapped from the session's variant, and the session's code.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Writes session keys (AES-GCM-SIV) as their proto serialization.
 */
public final class ApiSessionSerializer {

    private ApiSessionSerializer() {
    }

    public static ProtoKeySerialization serializeKey(ApiSession session) throws GeneralSecurityException {
        byte[] proto = com.google.crypto.tink.proto.AesGcmSivKey.newBuilder()
                .setKeyValue(com.google.crypto.tink.shaded.protobuf.ByteString.copyFrom(((ByteSequence) session.encoder.content).bytes))
                .build().toByteArray();
        return ProtoKeySerialization.create(AesGcmSivParamsFormat.TYPE_URL, new ByteStringValue(proto), SettingsConfig.SYMMETRIC,
                HmacProtoSerialization.toOutputPrefixType(session.config.variant), session.code);
    }
}
