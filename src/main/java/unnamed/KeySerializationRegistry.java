/*
 * Dispatches conversions of keys and parameters between typed objects and their serialized proto
 * forms. Parsing looks up an entry by the serialized type URL, and serializing looks one up by the
 * object's runtime class. Either way, the entry's integer kind picks which serialization helper
 * runs, and default covers the highest value. Each of the four maps has its own kind numbering, so
 * one number can mean different helpers in two methods. A missing entry ends in a
 * GeneralSecurityException that names the type URL or class.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public final class KeySerializationRegistry implements SerializationRegistry {
    /**
     * Keyed by concrete key class; entries are KeySerializerEntry, read by serializeKey.
     */
    public final Map keySerializers;
    /**
     * Keyed by concrete parameters class; entries are KeyFormatSerializerEntry, read by
     * serializeParameters.
     */
    public final Map keyFormatSerializers;
    /**
     * Keyed by type URL string; entries are KeyParserEntry, read by parseKey.
     */
    public final Map keyParsers;
    /**
     * Keyed by type URL string; entries are ParametersParserEntry, read by parseParameters.
     */
    public final Map keyFormatParsers;

    /**
     * The arguments fill the fields in this order: key serializers, parameters serializers, key
     * parsers, parameters parsers. Swapping two of them makes lookups miss or fail their casts.
     */
    public KeySerializationRegistry(HashMap hashMap, HashMap hashMap2, HashMap hashMap3, HashMap hashMap4) {
        this.keySerializers = ImmutableMaps.copyOf(hashMap);
        this.keyFormatSerializers = ImmutableMaps.copyOf(hashMap2);
        this.keyParsers = ImmutableMaps.copyOf(hashMap3);
        this.keyFormatParsers = ImmutableMaps.copyOf(hashMap4);
    }

    @Override
    public final CryptoKey parseKey(ProtoKeyData protoKeySerialization) throws GeneralSecurityException {
        String keyTypeUrl = protoKeySerialization.typeUrl;
        // The lookup is an exact string match on the type URL.
        KeyParserEntry parser = (KeyParserEntry) this.keyParsers.get(keyTypeUrl);
        if (parser == null) {
            throw new GeneralSecurityException(StringUtils2.concat("No Key Parser for requested key type ", keyTypeUrl, " available"));
        }
        // Kinds 0 to 9 each pick a helper; any other value, not just 10, parses an HPKE public
        // key. For example, kind 3 here parses with GammaKeySerialization, while kind 3 in
        // parseParameters uses DeltaKeySerialization.
        switch (parser.kind) {
            case 0:
                return AlphaKeySerialization.parseKey(protoKeySerialization);
            case 1:
                return ChaChaPolySerialization.parseKey(protoKeySerialization);
            case 2:
                return BetaKeySerialization.parseKey(protoKeySerialization);
            case 3:
                return GammaKeySerialization.parseKey(protoKeySerialization);
            case 4:
                return DeltaKeySerialization.parseKey(protoKeySerialization);
            case 5:
                return EpsilonKeySerialization.parseKey(protoKeySerialization);
            case 6:
                return ZetaKeySerialization.parseKey(protoKeySerialization);
            case 7:
                return EciesSerialization.parsePrivateKey(protoKeySerialization);
            case 8:
                return EciesSerialization.parsePublicKey(protoKeySerialization);
            case 9:
                return HpkeSerialization.parsePrivateKey(protoKeySerialization);
            default:
                return HpkeSerialization.parsePublicKey(protoKeySerialization);
        }
    }

    @Override
    public final KeyParameters parseParameters(ProtoParametersData protoParameters) {
        // Everything, including the missing-parser GeneralSecurityException below, is caught and
        // rethrown unchanged through sneakyThrow. A checked exception therefore reaches the caller
        // even though this method declares none.
        try {
            String keyTypeUrl = protoParameters.typeUrl;
            ParametersParserEntry parser = (ParametersParserEntry) this.keyFormatParsers.get(keyTypeUrl);
            if (parser == null) {
                throw new GeneralSecurityException(StringUtils2.concat("No Parameters Parser for requested key type ", keyTypeUrl,
                        " available"));
            }
            // Several kinds share a helper: 2 and 9 both reach BetaKeySerialization, 5 and 11
            // reach GammaKeySerialization, and 4 and default reach EpsilonKeySerialization.
            switch (parser.kind) {
                case 0:
                    return AlphaKeySerialization.parseParameters(protoParameters);
                case 1:
                    return ChaChaPolySerialization.parseParameters(protoParameters);
                case 2:
                    return BetaKeySerialization.parseParameters(protoParameters);
                case 3:
                    return DeltaKeySerialization.parseParameters(protoParameters);
                case 4:
                    return EpsilonKeySerialization.parseParameters(protoParameters);
                case 5:
                    return GammaKeySerialization.parseParameters(protoParameters);
                case 6:
                    return ZetaKeySerialization.parseParameters(protoParameters);
                case 7:
                    return HpkeSerialization.parseParameters(protoParameters);
                case 8:
                    return EciesSerialization.parseParameters(protoParameters);
                case 9:
                    return BetaKeySerialization.parseParameters(protoParameters);
                case 10:
                    return EtaParametersSerialization.parseParameters(protoParameters);
                case 11:
                    return GammaKeySerialization.parseParameters(protoParameters);
                default:
                    return EpsilonKeySerialization.parseParameters(protoParameters);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ProtoKeyData serializeKey(CryptoKey key) throws GeneralSecurityException {
        // The map is keyed by the exact runtime class, so an instance of a subclass of a
        // registered key class finds no entry.
        Class keyClass = key.getClass();
        KeySerializerEntry serializer = (KeySerializerEntry) this.keySerializers.get(keyClass);
        if (serializer == null) {
            throw new GeneralSecurityException(StringUtils2.concat("No Key serializer for ", String.valueOf(keyClass), " available"));
        }
        // Each case casts key to the class its kind stands for; an entry whose kind does not match
        // its registered class fails with ClassCastException.
        switch (serializer.kind) {
            case 0:
                return AlphaKeySerialization.serializeKey((AlphaKey) key);
            case 1:
                return ChaChaPolySerialization.serializeKey((ChaChaPolyKey) key);
            case 2:
                return BetaKeySerialization.serializeKey((BetaKey) key);
            case 3:
                return DeltaKeySerialization.serializeKey((DeltaKey) key);
            case 4:
                return EpsilonKeySerialization.serializeKey((EpsilonKey) key);
            case 5:
                return GammaKeySerialization.serializeKey((GammaKey) key);
            case 6:
                return ZetaKeySerialization.serializeKey((ZetaKey) key);
            case 7:
                return EciesSerialization.serializePrivateKey((EciesPrivateKeyData) key);
            case 8: {
                // The ECIES public key is serialized inline. The message bytes come from
                // toPublicKeyMessage and the prefix from the parameters' variant, and the id
                // requirement is copied from the key.
                EciesPublicKeyData publicKey = (EciesPublicKeyData) key;
                return ProtoKeyData.create("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey",
                        EciesSerialization.toPublicKeyMessage(publicKey).toByteString(), KeyMaterialKind.ASYMMETRIC_PUBLIC,
                        EciesSerialization.toOutputPrefix(publicKey.parameters.variant), publicKey.idRequirement);
            }
            case 9:
                return HpkeSerialization.serializePrivateKey((HpkePrivateKeyData) key);
            default: {
                // Kinds other than 0 to 9 build the HPKE public key form the same way case 8
                // builds the ECIES one.
                HpkePublicKeyData publicKey = (HpkePublicKeyData) key;
                return ProtoKeyData.create("type.googleapis.com/google.crypto.tink.HpkePublicKey",
                        HpkeSerialization.toPublicKeyMessage(publicKey).toByteString(), KeyMaterialKind.ASYMMETRIC_PUBLIC,
                        HpkeSerialization.toOutputPrefix(publicKey.parameters.variant), publicKey.idRequirement);
            }
        }
    }

    @Override
    public final ProtoParametersData serializeParameters(KeyParameters parameters) throws GeneralSecurityException {
        Class parametersClass = parameters.getClass();
        // As in serializeKey, the lookup uses the exact runtime class of the parameters object.
        KeyFormatSerializerEntry serializer = (KeyFormatSerializerEntry) this.keyFormatSerializers.get(parametersClass);
        if (serializer == null) {
            throw new GeneralSecurityException(StringUtils2.concat("No Key Format serializer for ", String.valueOf(parametersClass), " available"));
        }
        // The kind numbering here differs from serializeKey's: 1 is Gamma, 2 is ChaCha20-Poly1305
        // and 5 is Epsilon.
        switch (serializer.kind) {
            case 0:
                return AlphaKeySerialization.serializeParameters((AlphaParameters) parameters);
            case 1:
                return GammaKeySerialization.serializeParameters((GammaParameters) parameters);
            case 2:
                // Only the variant is taken from the ChaCha parameters; the format bytes come from
                // the message's default instance, so no other setting is written.
                return ProtoParametersData.create("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key",
                        ChaChaPolySerialization.toOutputPrefix(((ChaChaPolyParameters) parameters).variant),
                        ChaChaPolyKeyFormatMessage.getDefaultInstance().toByteString());
            case 3:
                return BetaKeySerialization.serializeParameters((BetaParameters) parameters);
            case 4:
                return DeltaKeySerialization.serializeParameters((DeltaParameters) parameters);
            case 5:
                return EpsilonKeySerialization.serializeParameters((EpsilonParameters) parameters);
            case 6:
                return ZetaKeySerialization.serializeParameters((ZetaParameters) parameters);
            case 7: {
                EciesKeyParameters eciesParameters = (EciesKeyParameters) parameters;
                EnumMapping mapping = EciesSerialization.enumMapping;
                OutputPrefixKind outputPrefix = EciesSerialization.toOutputPrefix(eciesParameters.variant);
                // ECIES parameters go through a builder: the params message is set on it, and the
                // built format message is serialized.
                MessageBuilder builder = EciesKeyFormatMessage.newBuilder();
                EciesParamsMessage paramsMessage = EciesSerialization.toParamsMessage(eciesParameters);
                // ensureMutable runs before setParams writes to builder.message, the same order
                // TimestampBuilder's setter keeps.
                builder.ensureMutable();
                EciesKeyFormatMessage.setParams((EciesKeyFormatMessage) builder.message, paramsMessage);
                return ProtoParametersData.create("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey", outputPrefix,
                        ((EciesKeyFormatMessage) builder.build()).toByteString());
            }
            case 8:
                return HpkeSerialization.serializeParameters((HpkeKeyParameters) parameters);
            case 9:
                return BetaKeySerialization.serializeParameters((BetaParameters) parameters);
            case 10:
                return EtaParametersSerialization.serializeParameters((EtaParameters) parameters);
            case 11:
                return GammaKeySerialization.serializeParameters((GammaParameters) parameters);
            default:
                return EpsilonKeySerialization.serializeParameters((EpsilonParameters) parameters);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast lets any
        // Throwable pass through. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), so the compiler sees that path end.
        throw (T) thrown;
    }
}
