/*
 * Converts ECIES-AEAD-HKDF parameters and keys between Tink's serialized form and this package's
 * types. Each parse method checks the type URL, parses the bytes with Tink's proto classes, and
 * maps the output prefix back to a Variant through one shared table. The table also drives the
 * opposite direction when a private key is serialized. Malformed bytes come out as
 * GeneralSecurityException.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

/**
 * Proto serialization of ECIES-AEAD-HKDF keys and parameters.
 */
public final class EciesSerialization {
    /**
     * Parameters and private keys use the private URL; only public keys use the public one.
     */
    public static final String PRIVATE_TYPE_URL = "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey";
    public static final String PUBLIC_TYPE_URL = "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey";
    /** Variants and the output prefixes they are written as. */
    public static final EnumMapping enumMapping = new EnumMapping()
            .add(Variant.TINK, OutputPrefixKind.TINK)
            .add(Variant.CRUNCHY, OutputPrefixKind.CRUNCHY)
            .add(Variant.NO_PREFIX, OutputPrefixKind.RAW);

    private EciesSerialization() {
    }

    /**
     * Looks the variant up in the shared table; for example NO_PREFIX gives RAW.
     */
    public static OutputPrefixKind toOutputPrefix(Variant variant) throws GeneralSecurityException {
        return (OutputPrefixKind) enumMapping.toProto(variant);
    }

    public static EciesParamsMessage toParamsMessage(EciesKeyParameters parameters) {
        return new EciesParamsMessage(parameters.params);
    }

    public static com.google.crypto.tink.proto.EciesAeadHkdfPublicKey toPublicKeyMessage(EciesPublicKeyData key) {
        return key.key;
    }

    public static KeyParameters parseParameters(ProtoParametersData data) throws GeneralSecurityException {
        // Parameters are checked against the private-key URL, so a key format stored under the
        // public URL is rejected.
        checkTypeUrl(data.typeUrl, PRIVATE_TYPE_URL);
        try {
            // Parsing uses the empty extension registry. Bytes that are not a valid message throw
            // InvalidProtocolBufferException, which is rethrown below as GeneralSecurityException
            // with the cause kept.
            com.google.crypto.tink.proto.EciesAeadHkdfKeyFormat format = com.google.crypto.tink.proto.EciesAeadHkdfKeyFormat.parseFrom(
                    data.value.toByteArray(), ExtensionRegistryLite.getEmptyRegistry());
            // The variant comes from the stored output prefix through the shared table, and the
            // params come from the parsed format.
            return new EciesKeyParameters((Variant) enumMapping.fromProto(data.outputPrefix), format.getParams());
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing EciesParameters failed", e);
        }
    }

    public static CryptoKey parsePublicKey(ProtoKeyData data) throws GeneralSecurityException {
        checkTypeUrl(data.typeUrl, PUBLIC_TYPE_URL);
        try {
            com.google.crypto.tink.proto.EciesAeadHkdfPublicKey key = com.google.crypto.tink.proto.EciesAeadHkdfPublicKey.parseFrom(
                    data.value.toByteArray(), ExtensionRegistryLite.getEmptyRegistry());
            // A public key carries its own params, which form the parameters with the variant; the
            // id requirement passes through unchanged.
            return new EciesPublicKeyData(new EciesKeyParameters((Variant) enumMapping.fromProto(data.outputPrefix), key.getParams()), key, data.idRequirement);
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing EciesPublicKey failed", e);
        }
    }

    public static CryptoKey parsePrivateKey(ProtoKeyData data) throws GeneralSecurityException {
        checkTypeUrl(data.typeUrl, PRIVATE_TYPE_URL);
        try {
            com.google.crypto.tink.proto.EciesAeadHkdfPrivateKey key = com.google.crypto.tink.proto.EciesAeadHkdfPrivateKey.parseFrom(
                    data.value.toByteArray(), ExtensionRegistryLite.getEmptyRegistry());
            // A private key's parameters are read from the params of its embedded public key.
            return new EciesPrivateKeyData(new EciesKeyParameters((Variant) enumMapping.fromProto(data.outputPrefix), key.getPublicKey().getParams()), key, data.idRequirement);
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing EciesPrivateKey failed", e);
        }
    }

    public static ProtoKeyData serializePrivateKey(EciesPrivateKeyData key) throws GeneralSecurityException {
        // Writes the key message's bytes as asymmetric private material with the prefix mapped
        // from the variant and the key's id requirement.
        return ProtoKeyData.create(PRIVATE_TYPE_URL, key.key.toByteString(), KeyMaterialKind.ASYMMETRIC_PRIVATE, toOutputPrefix(key.parameters.variant), key.idRequirement);
    }

    static void checkTypeUrl(String typeUrl, String expected) throws GeneralSecurityException {
        // The match is exact and case-sensitive; a null typeUrl fails too, because the expected
        // URL is the receiver of equals.
        if (!expected.equals(typeUrl)) {
            throw new GeneralSecurityException("Wrong type URL " + typeUrl + "; expected " + expected);
        }
    }
}
