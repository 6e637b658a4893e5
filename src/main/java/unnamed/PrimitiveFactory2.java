/*
 * Implements many single-method interfaces in one class and picks the behaviour of most methods by
 * the int variant. Each method switches on variant for its own set of values and sends every other
 * value to its default branch. wrap builds a router from output prefix to primitive over a
 * keyset's enabled entries. supply returns flag values or a fixed set of AEAD parameters.
 * serializeKey, parseParameters and serializeParameters convert between keys or parameters and
 * proto-backed serializations, and constructPrimitive builds runtime primitives from keys.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;

public final class PrimitiveFactory2 implements SecretCombiner, KeysetPrimitiveWrapper, KeyPrimitiveFactory,
        ParametersParsingFunction, ParametersSerializingFunction, FlagValueSupplier, KeySerializingFunction,
        KeyFunction {

    /**
     * The cases are supply 0 and 2 to 5, serializeKey 8, 9, 16 and 23, parseParameters 14, 15 and
     * 17, serializeParameters 11, 12, 13 and 22, and constructPrimitive 1, 6, 7 and 10. Any other
     * value takes the default branch, so an instance built for one method's case still runs the
     * default branch of the other methods.
     */
    public final int variant;

    public PrimitiveFactory2(int variant) {
        this.variant = variant;
    }

    /**
     * Preset instances for the variants that supply switches on. No preset exists here for any
     * other variant.
     */
    public static final PrimitiveFactory2 VARIANT_ZERO = new PrimitiveFactory2(0);
    public static final PrimitiveFactory2 VARIANT_TWO = new PrimitiveFactory2(2);
    public static final PrimitiveFactory2 VARIANT_THREE = new PrimitiveFactory2(3);
    public static final PrimitiveFactory2 VARIANT_FOUR = new PrimitiveFactory2(4);
    public static final PrimitiveFactory2 VARIANT_FIVE = new PrimitiveFactory2(5);

    /**
     * Does not consult variant, so every instance combines the two byte arrays the same way.
     */
    @Override
    public byte[] computeSecret(byte[] first, byte[] second) throws InvalidKeyException {
        return ByteArrayUtils.computeSecret(first, second);
    }

    /**
     * Fails through ErrorReporter2 unless KeysetChecks reports a valid primary. Entries whose
     * status is not ENABLED are skipped, and the router is paired with the keyset's primary.
     */
    @Override
    public Object wrap(KeysetView keyset, EntryPrimitiveFactory factory) throws GeneralSecurityException {
        if (KeysetChecks.hasValidPrimary(keyset)) {
            PrefixMapBuilder builder = new PrefixMapBuilder();
            int size = keyset.entries.size();
            for (int i = 0; i < size; ++i) {
                KeyEntry entry = keyset.entryAt(i);
                if (entry.status == KeyStatus.ENABLED) {
                    // The factory must return a WrappedPrimitive, or this cast throws
                    // ClassCastException instead of GeneralSecurityException.
                    WrappedPrimitive primitive = (WrappedPrimitive) factory.create(entry);
                    Key key = entry.key;
                    ByteSequence prefix;
                    // A private key takes its prefix from its public key, and a LegacyKey supplies
                    // its own. Any other key class aborts the whole wrap, and the message names
                    // the class and its parameters.
                    if (key instanceof PrivateKeyBase) {
                        prefix = ((PrivateKeyBase) key).publicKey().outputPrefix();
                    } else {
                        if (!(key instanceof LegacyKey)) {
                            Class keyClass = key.getClass();
                            throw new GeneralSecurityException(ExceptionFactory.concat("Cannot get output prefix for key of class ", keyClass.getName(), " with parameters ", String.valueOf(key.parameters())));
                        }
                        prefix = ((LegacyKey) key).outputPrefix();
                    }

                    // Each primitive is stored under its prefix together with its key id. How
                    // repeated prefixes are kept is left to PrefixMapBuilder.
                    builder.put(prefix, new KeyedPrimitive(primitive, entry.keyId));
                }
            }

            keyset.getPrimary();
            return new PrimitiveRouter(builder.build(), keyset.getPrimary());
        } else {
            // The null return is reached only if fail returns normally.
            ErrorReporter2.fail("keyset doesn't contain a valid primary key");
            return null;
        }
    }

    @Override
    public Object supply() {
        // Variants 0 and 2 create a named flag through FlagFactoryHolder.factory on each call and
        // read it. Variants 3 to 5 read the static featureFlag of a provider class after fetching
        // that provider from its holder. Every other variant returns the parameter set.
        switch (this.variant) {
            case 0: {
                List flags = FlagRegistry.flags;
                MeasurementFlagHolder.INSTANCE.get();
                return (String) FlagFactoryHolder.factory.stringFlag("measurement.rb.attribution.query_parameters_to_remove", 64, "").get();
            }
            case 2: {
                List flags = FlagRegistry.flags;
                MeasurementFlagHolder.INSTANCE.get();
                return (Boolean) FlagFactoryHolder.factory.booleanFlag("measurement.config.default_flag_values", true, 10).get();
            }
            case 3: {
                List flags = FlagRegistry.flags;
                ProviderImpl provider = (ProviderImpl) ProviderHolder2.INSTANCE.supplier.value;
                return (Boolean) ProviderImpl.featureFlag.get();
            }
            case 4: {
                List flags = FlagRegistry.flags;
                StringFlagProvider provider = (StringFlagProvider) StringFlagHolder.INSTANCE.supplier.value;
                return (String) StringFlagProvider.featureFlag.get();
            }
            case 5: {
                List flags = FlagRegistry.flags;
                BooleanFlagProvider provider = (BooleanFlagProvider) BooleanFlagHolder.INSTANCE.supplier.value;
                return (Boolean) BooleanFlagProvider.featureFlag.get();
            }
            default: {
                Set supported = EciesParams.SUPPORTED;
                HashSet set = new HashSet<>();

                EaxParamsBuilder eax128 = new EaxParamsBuilder(20);
                eax128.useDefaultIvSize();
                eax128.setKeySize(16);
                eax128.useDefaultTagSize();
                // The variant stored on the first EAX builder is captured and reused for the
                // second, so both EAX entries share it. The CTR-HMAC pair shares hashType and
                // ctrVariant the same way.
                ParamConstant eaxVariant = (ParamConstant) (eax128.variant = ParamConstant.EAX_VARIANT);
                set.add(eax128.build());

                EaxParamsBuilder eax256 = new EaxParamsBuilder(20);
                eax256.useDefaultIvSize();
                eax256.setKeySize(32);
                eax256.useDefaultTagSize();
                eax256.variant = eaxVariant;
                set.add(eax256.build());

                // Both CTR-HMAC entries use an HMAC key size of 32 and an IV size of 16. They
                // differ in AES key size and tag size, which are 16 and 16 here and 32 and 32
                // below.
                CtrHmacParamsBuilder ctrHmac128 = new CtrHmacParamsBuilder(8);
                ctrHmac128.setAesKeySize(16);
                ctrHmac128.setHmacKeySize(32);
                ctrHmac128.setTagSize(16);
                ctrHmac128.setIvSize(16);
                ParamConstant hashType = (ParamConstant) (ctrHmac128.hashType = ParamConstant.HMAC_HASH);
                VariantConstant ctrVariant = (VariantConstant) (ctrHmac128.variant = VariantConstant.CTR_HMAC_VARIANT);
                set.add(ctrHmac128.build());

                CtrHmacParamsBuilder ctrHmac256 = new CtrHmacParamsBuilder(8);
                ctrHmac256.setAesKeySize(32);
                ctrHmac256.setHmacKeySize(32);
                ctrHmac256.setTagSize(32);
                ctrHmac256.setIvSize(16);
                ctrHmac256.hashType = hashType;
                ctrHmac256.variant = ctrVariant;
                set.add(ctrHmac256.build());

                set.add(new XChaChaParams(XChaCha20Variant.DEFAULT));

                ParamConstant sivVariant = ParamConstant.SIV_VARIANT;
                set.add(new SivParams(64, sivVariant));

                // Holds at most six entries, because equal parameter objects would collapse in the
                // HashSet. The result is read-only and has no guaranteed order.
                return Collections.unmodifiableSet(set);
            }
        }
    }

    /**
     * Variants 8 and 9 build key protos by hand, variants 16 and 23 delegate to format classes,
     * and every other variant expects a LegacyKey and returns its stored serialization unchanged.
     */
    @Override
    public KeySerialization serializeKey(Key key) throws GeneralSecurityException {
        switch (this.variant) {
            case 8: {
                KmsAeadKeyData kmsKey = (KmsAeadKeyData) key;
                DispatcherBase keyBuilder = KmsAeadKeyProto.newBuilder();
                DispatcherBase paramsBuilder = KmsAeadParamsProto.newBuilder();
                String keyUri = kmsKey.params.keyUri;
                // Each setter writes straight into builder.instance, so ensureMutable is called
                // before every setter.
                paramsBuilder.ensureMutable();
                KmsAeadParamsProto.setKeyUri((KmsAeadParamsProto) paramsBuilder.instance, keyUri);
                KmsAeadParamsProto params = (KmsAeadParamsProto) paramsBuilder.build();
                keyBuilder.ensureMutable();
                KmsAeadKeyProto.setParams((KmsAeadKeyProto) keyBuilder.instance, params);
                // The serialized key holds only the key URI and is marked as remote material. The
                // output prefix follows the parameters' variant, and the id requirement is passed
                // through.
                return KeySerialization.create("type.googleapis.com/google.crypto.tink.KmsAeadKey", ((KmsAeadKeyProto) keyBuilder.build()).toByteString(), XChaCha20Variant.REMOTE_MATERIAL, KmsAeadFormat.outputPrefixFor(kmsKey.params.variant), kmsKey.idRequirement);
            }
            case 9: {
                KmsEnvelopeKey envelopeKey = (KmsEnvelopeKey) key;
                DispatcherBase keyBuilder = KmsEnvelopeKeyProto.newBuilder();
                KmsEnvelopeParamsProto params = KmsEnvelopeFormat.toProtoParams(envelopeKey.params);
                keyBuilder.ensureMutable();
                KmsEnvelopeKeyProto.setParams((KmsEnvelopeKeyProto) keyBuilder.instance, params);
                ByteStringValue keyValue = ((KmsEnvelopeKeyProto) keyBuilder.build()).toByteString();
                XChaCha20Variant materialType = XChaCha20Variant.REMOTE_MATERIAL;
                VariantConstant envelopeVariant = envelopeKey.params.variant;
                OutputPrefix prefix;
                // Only PREFIXED and UNPREFIXED map to an output prefix. Any other envelope variant
                // throws before a serialization is created.
                if (VariantConstant.PREFIXED != envelopeVariant) {
                    if (VariantConstant.UNPREFIXED != envelopeVariant) {
                        throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(envelopeVariant)));
                    }
                    prefix = OutputPrefix.UNPREFIXED;
                } else {
                    prefix = OutputPrefix.PREFIXED;
                }
                return KeySerialization.create("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", keyValue, materialType, prefix, envelopeKey.idRequirement);
            }
            case 16:
                return XChaChaKeyFormat.serialize((XChaChaKey) key);
            case 23:
                return EciesFormat.serialize((EciesPrivateKey) key);
            default: {
                // The default branch assumes a LegacyKey, so any other key type throws
                // ClassCastException.
                KeySerialization serialization = ((LegacyKey) key).serialization;
                Object value = serialization.value;
                return serialization;
            }
        }
    }

    /**
     * Every variant other than 14, 15 and 17 is parsed as hybrid parameters, including variants
     * meant for other methods.
     */
    @Override
    public KeyFormat2 parseParameters(LocationState serialization) throws GeneralSecurityException {
        switch (variant) {
            case 14:
                return AeadParamsParser.parse(serialization);
            case 15:
                return DeterministicParamsParser.parse(serialization);
            case 17:
                return SignatureParamsParser.parse(serialization);
            default:
                return HybridParamsParser.parse(serialization);
        }
    }

    @Override
    public LocationState serializeParameters(KeyFormat2 parameters) throws GeneralSecurityException {
        // Variants 11 to 13 delegate to format classes. Variant 22 and the default build
        // key-format protos by hand and label them with a type URL and an output prefix.
        switch (this.variant) {
            case 11:
                return AesGcmParamsFormat.serialize((AesGcmParams) parameters);
            case 12:
                return AesGcmSivParamsFormat.serialize((AesGcmSivParams) parameters);
            case 13:
                return ChaChaParamsFormat.serialize((ChaChaParams) parameters);
            case 22: {
                EciesParams ecies = (EciesParams) parameters;
                OutputPrefix prefix = EciesFormat.outputPrefixFor(ecies.variant);
                DispatcherBase builder = EciesKeyFormatProto.newBuilder();
                EciesParamsProto protoParams = EciesFormat.toProtoParams(ecies);
                builder.ensureMutable(); EciesKeyFormatProto.setParams((EciesKeyFormatProto) builder.instance, protoParams);
                return LocationState.create("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey", prefix, ((EciesKeyFormatProto) builder.build()).toByteString());
            }
            default: {
                // The default branch expects AesCmacParams. The tag size goes into a nested params
                // message and the key size onto the format itself. For example, a 32-byte key with
                // a 16-byte tag yields a format with keySize 32 and params.tagSize 16.
                AesCmacParams cmac = (AesCmacParams) parameters;
                OutputPrefix prefix = AesCmacFormat.outputPrefixFor(cmac.variant);
                DispatcherBase builder = AesCmacKeyFormatProto.newBuilder();
                DispatcherBase paramsBuilder = AesCmacParamsProto.newBuilder();
                int tagSize = cmac.tagSizeBytes;
                paramsBuilder.ensureMutable(); AesCmacParamsProto.setTagSize((AesCmacParamsProto) paramsBuilder.instance, tagSize);
                AesCmacParamsProto protoParams = (AesCmacParamsProto) paramsBuilder.build();
                builder.ensureMutable(); AesCmacKeyFormatProto.setParams((AesCmacKeyFormatProto) builder.instance, protoParams);
                int keySize = cmac.keySizeBytes;
                builder.ensureMutable(); AesCmacKeyFormatProto.setKeySize((AesCmacKeyFormatProto) builder.instance, keySize);
                return LocationState.create("type.googleapis.com/google.crypto.tink.AesCmacKey", prefix, ((AesCmacKeyFormatProto) builder.build()).toByteString());
            }
        }
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        switch (this.variant) {
            case 1: {
                ApiSession session = (ApiSession) key;
                return new CipherAead(((ByteSequence) session.encoder.content).toByteArray(), session.origin);
            }
            case 6: {
                ChaChaKey chaChaKey = (ChaChaKey) key;
                ByteSequence prefix = chaChaKey.outputPrefix;
                Value secret = chaChaKey.secret;
                PrimitiveRegistration registration = ChaCha20Poly1305Registry.keyManager;

                // Falls back to the portable implementation when the JCE cipher is unavailable.
                try {
                    // This first call only probes availability and its result is dropped. The
                    // second call below supplies the provider for the real cipher.
                    ChaChaCipher.cipher();
                } catch (GeneralSecurityException e) {
                    return new CipherAead(1, ((ByteSequence) secret.content).toByteArray(), prefix.toByteArray());
                }

                Cipher cipher = ChaChaCipher.cipher();
                return new ChaChaCipher(((ByteSequence) secret.content).toByteArray(), prefix.toByteArray(), cipher.getProvider());
            }
            case 7: {
                KmsAeadKeyData kmsKey = (KmsAeadKeyData) key;
                PrimitiveRegistration registration = KmsAeadRegistration.keyManager;
                KmsAeadParams params = kmsKey.params;
                KmsClientRegistry.get(params.keyUri);
                // The AEAD is resolved from the key URI alone; from the key this branch uses only
                // its params and output prefix.
                RemoteAead remoteAead = KmsAeadFactory.create(params.keyUri);
                ByteSequence prefix = kmsKey.outputPrefix;
                return new CipherAead(remoteAead, prefix.toByteArray());
            }
            case 10: {
                XChaChaKey xChaChaKey = (XChaChaKey) key;
                ByteSequence prefix = xChaChaKey.outputPrefix;
                Value secret = xChaChaKey.secret;
                PrimitiveRegistration registration = XChaChaRegistration.keyManager;

                // Falls back to the portable implementation when the JCE cipher is unavailable.
                try {
                    // Same probe as variant 6, but the fallback and the JCE path build XChaCha
                    // primitives.
                    ChaChaCipher.cipher();
                } catch (GeneralSecurityException e) {
                    return new CipherAead(2, ((ByteSequence) secret.content).toByteArray(), prefix.toByteArray());
                }

                Cipher cipher = ChaChaCipher.cipher();
                return new XChaChaCipher(((ByteSequence) secret.content).toByteArray(), prefix.toByteArray(), cipher.getProvider());
            }
            default:
                // The default branch expects an EncryptionKey, so any other key type throws
                // ClassCastException.
                return PrimitiveCreator.create((EncryptionKey) key);
        }
    }
}
