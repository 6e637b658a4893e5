/*
 * Converts HPKE parameters and keys between their proto form and the data types that hold them.
 * Parsing checks the type URL, decodes the bytes with an empty extension registry and maps the
 * output prefix back to a variant through the ECIES variant table. Serializing uses the same table
 * the other way. Parameters use the private-key type URL both when written and when read, and a
 * proto decoding failure is rethrown as GeneralSecurityException.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

/**
 * Proto serialization of HPKE keys and parameters.
 */
public final class HpkeSerialization {
    public static final String PRIVATE_TYPE_URL = "type.googleapis.com/google.crypto.tink.HpkePrivateKey";
    public static final String PUBLIC_TYPE_URL = "type.googleapis.com/google.crypto.tink.HpkePublicKey";

    private HpkeSerialization() {
    }

    /**
     * Reuses the ECIES variant table, so HPKE and ECIES keys map variants to prefix types the same
     * way.
     */
    public static OutputPrefixKind toOutputPrefix(Variant variant) throws GeneralSecurityException {
        return (OutputPrefixKind) EciesSerialization.enumMapping.toProto(variant);
    }

    public static com.google.crypto.tink.proto.HpkePublicKey toPublicKeyMessage(HpkePublicKeyData key) {
        return key.key;
    }

    public static KeyParameters parseParameters(ProtoParametersData data) throws GeneralSecurityException {
        // Parameters are expected under the private-key type URL, the same one serializeParameters
        // writes.
        EciesSerialization.checkTypeUrl(data.typeUrl, PRIVATE_TYPE_URL);
        try {
            com.google.crypto.tink.proto.HpkeKeyFormat format = com.google.crypto.tink.proto.HpkeKeyFormat.parseFrom(
                    data.value.toByteArray(), ExtensionRegistryLite.getEmptyRegistry());
            // Only the params field of the key format is kept; the variant comes from the record's
            // output prefix.
            return new HpkeKeyParameters((Variant) EciesSerialization.enumMapping.fromProto(data.outputPrefix), format.getParams());
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing HpkeParameters failed", e);
        }
    }

    public static ProtoParametersData serializeParameters(HpkeKeyParameters parameters) throws GeneralSecurityException {
        byte[] format = com.google.crypto.tink.proto.HpkeKeyFormat.newBuilder().setParams(parameters.params).build().toByteArray();
        return ProtoParametersData.create(PRIVATE_TYPE_URL, toOutputPrefix(parameters.variant), new ByteStringValue(format));
    }

    public static CryptoKey parsePublicKey(ProtoKeyData data) throws GeneralSecurityException {
        EciesSerialization.checkTypeUrl(data.typeUrl, PUBLIC_TYPE_URL);
        try {
            com.google.crypto.tink.proto.HpkePublicKey key = com.google.crypto.tink.proto.HpkePublicKey.parseFrom(
                    data.value.toByteArray(), ExtensionRegistryLite.getEmptyRegistry());
            // The parameters are built from the key's own params, so the key and its parameters
            // agree.
            return new HpkePublicKeyData(new HpkeKeyParameters((Variant) EciesSerialization.enumMapping.fromProto(data.outputPrefix), key.getParams()), key, data.idRequirement);
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing HpkePublicKey failed", e);
        }
    }

    public static CryptoKey parsePrivateKey(ProtoKeyData data) throws GeneralSecurityException {
        EciesSerialization.checkTypeUrl(data.typeUrl, PRIVATE_TYPE_URL);
        try {
            com.google.crypto.tink.proto.HpkePrivateKey key = com.google.crypto.tink.proto.HpkePrivateKey.parseFrom(
                    data.value.toByteArray(), ExtensionRegistryLite.getEmptyRegistry());
            // The private key message has no params of its own here; they are read from its
            // embedded public key.
            return new HpkePrivateKeyData(new HpkeKeyParameters((Variant) EciesSerialization.enumMapping.fromProto(data.outputPrefix), key.getPublicKey().getParams()), key, data.idRequirement);
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing HpkePrivateKey failed", e);
        }
    }

    public static ProtoKeyData serializePrivateKey(HpkePrivateKeyData key) throws GeneralSecurityException {
        // Writes the whole private key message, including its embedded public key, marked as
        // asymmetric private material and carrying the key's id requirement.
        return ProtoKeyData.create(PRIVATE_TYPE_URL, key.key.toByteString(), KeyMaterialKind.ASYMMETRIC_PRIVATE, toOutputPrefix(key.parameters.variant), key.idRequirement);
    }
}
