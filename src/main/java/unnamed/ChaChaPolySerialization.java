/*
 * Converts ChaCha20-Poly1305 parameters and keys to and from their proto form. The variant is
 * mapped to and from an output prefix kind through EciesSerialization's shared enum mapping. Both
 * parse methods check the type URL first. Key parsing also requires version 0 and turns proto and
 * key-length errors into GeneralSecurityException. Serializing writes the key bytes as symmetric
 * key material under the same type URL.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

/**
 * Proto serialization of ChaCha20-Poly1305 keys and parameters.
 */
public final class ChaChaPolySerialization {
    public static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";

    private ChaChaPolySerialization() {
    }

    public static OutputPrefixKind toOutputPrefix(Variant variant) throws GeneralSecurityException {
        return (OutputPrefixKind) EciesSerialization.enumMapping.toProto(variant);
    }

    public static KeyParameters parseParameters(ProtoParametersData data) throws GeneralSecurityException {
        if (!TYPE_URL.equals(data.typeUrl)) {
            throw new GeneralSecurityException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters: " + data.typeUrl);
        }
        // Only the output prefix kind is read, since the parameters carry nothing else.
        return new ChaChaPolyParameters((Variant) EciesSerialization.enumMapping.fromProto(data.outputPrefix));
    }

    public static CryptoKey parseKey(ProtoKeyData data) throws GeneralSecurityException {
        if (!TYPE_URL.equals(data.typeUrl)) {
            throw new GeneralSecurityException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters: " + data.typeUrl);
        }
        try {
            com.google.crypto.tink.proto.ChaCha20Poly1305Key proto = com.google.crypto.tink.proto.ChaCha20Poly1305Key.parseFrom(
                    data.value.toByteArray(), ExtensionRegistryLite.getEmptyRegistry());
            if (proto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            Variant variant = (Variant) EciesSerialization.enumMapping.fromProto(data.outputPrefix);
            // A key value that is not 32 bytes makes ChaChaPolyKey throw IllegalArgumentException,
            // and the catch below turns that into the parsing failure.
            return new ChaChaPolyKey(new ChaChaPolyParameters(variant), proto.getKeyValue().toByteArray(), data.idRequirement);
        } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
            throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed", e);
        }
    }

    public static ProtoKeyData serializeKey(ChaChaPolyKey key) throws GeneralSecurityException {
        // The version is left unset, so it is written as the proto default 0, which parseKey
        // accepts.
        com.google.crypto.tink.proto.ChaCha20Poly1305Key proto = com.google.crypto.tink.proto.ChaCha20Poly1305Key.newBuilder()
                .setKeyValue(com.google.crypto.tink.shaded.protobuf.ByteString.copyFrom(key.keyBytes)).build();
        return ProtoKeyData.create(TYPE_URL, proto.toByteString(), KeyMaterialKind.SYMMETRIC, toOutputPrefix(key.parameters.variant), key.idRequirement);
    }
}
