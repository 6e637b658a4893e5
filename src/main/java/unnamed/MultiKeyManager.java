/*
 * Serves as several key-handling, module-selection and flag callbacks in one class, with the int
 * type fixed at construction choosing the branch each switching method runs. Key parsing, key
 * serialization and primitive creation send most types to separate helpers. They handle AES-SIV,
 * AES-CMAC and HMAC here, converting between key objects and protobuf serializations tagged with a
 * type URL. serializeKeyData, resolveModule and isWellFormedUtf8 do not consult type. getFlag
 * reads measurement flag values through shared registries and suppliers.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.List;

/**
 * Implements several key, module and flag callbacks; the behaviour is selected by {@code type}.
 */
public final class MultiKeyManager implements KeyParsingFunction, KeySerializationFunction, ModuleVersionPolicy, PrimitiveConstructionFunction, ParametersParsingFunction, ParametersSerializationFunction, RemoteCallHandler, FlagValueSupplier, KeyMaterialFunction {
    /**
     * Shared instances whose type picks a getFlag branch: 0, 1, 2, 4 and 5 have their own cases,
     * while 6 falls to the default case.
     */
    public static final MultiKeyManager LONG_FLAG_PROVIDER = new MultiKeyManager(0);
    public static final MultiKeyManager BUNDLE_FLAG_PROVIDER = new MultiKeyManager(1);
    public static final MultiKeyManager ATTRIBUTION_FLAG_PROVIDER = new MultiKeyManager(2);
    public static final MultiKeyManager APP_FLAG_PROVIDER = new MultiKeyManager(4);
    public static final MultiKeyManager SCREEN_FLAG_PROVIDER = new MultiKeyManager(5);
    public static final MultiKeyManager DEFAULT_FLAG_PROVIDER = new MultiKeyManager(6);
    /**
     * Type 18 matches no case in any switch, so it takes each default branch, such as the HMAC
     * provider in createPrimitive.
     */
    public static final MultiKeyManager HMAC_KEY_TYPE = new MultiKeyManager(18);
    /**
     * Values not matched by a case in a method fall to that method's default branch.
     */
    public final int type;

    public MultiKeyManager(int type) {
        this.type = type;
    }

    // Checks whether bytes[index, limit) is well-formed UTF-8
    public static boolean isWellFormedUtf8(byte[] bytes, int index, int limit) {
        // Bytes are signed, so ASCII bytes are exactly the non-negative ones; this loop skips
        // them, and the method returns true if nothing else follows.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        if (index >= limit) {
            return true;
        }
        while (index < limit) {
            int next = index + 1;
            byte first = bytes[index];
            // In signed form, a lead below -32 is 0x80..0xDF, below -16 is 0xE0..0xEF, and the
            // rest are 0xF0..0xFF. Continuation bytes are 0x80..0xBF, that is -128..-65, so any
            // byte above -65 is not one.
            if (first >= 0) {
                index = next;
            } else if (first < -32) {
                // A two-byte lead at the very end has no continuation byte and fails at once,
                // whereas longer truncated sequences go to Utf8Checker.incompleteState.
                if (next >= limit) {
                    return false;
                }
                // Rejects 0xC0 and 0xC1, which only form overlong encodings, and also stray
                // continuation bytes used as leads. Example: for 0x41 0xC3 0xA9, 0x41 is skipped,
                // 0xC3 (-61) passes, and 0xA9 (-87) is a continuation byte, so the result is true.
                if (first < -62) {
                    return false;
                }
                index = index + 2;
                if (bytes[next] > -65) {
                    return false;
                }
            } else if (first < -16) {
                // When fewer than three bytes remain, the tail is accepted only if
                // Utf8Checker.incompleteState returns 0.
                if (next >= limit - 1) {
                    return Utf8Checker.incompleteState(bytes, next, limit) == 0;
                }
                int thirdIndex = index + 2;
                byte second = bytes[next];
                // After 0xE0 the second byte must be at least 0xA0 to rule out an overlong form,
                // and after 0xED it must be below 0xA0 to exclude surrogates.
                if (second > -65 || ((first == -32 && second < -96) || (first == -19 && second >= -96))) {
                    return false;
                }
                index = index + 3;
                if (bytes[thirdIndex] > -65) {
                    return false;
                }
            } else if (next >= limit - 2) {
                return Utf8Checker.incompleteState(bytes, next, limit) == 0;
            } else {
                int thirdIndex = index + 2;
                byte second = bytes[next];
                // Shifts the lead's low four bits to the top and adds the second byte's offset;
                // the result is zero only for valid starts. 0xF0 needs a second byte of at least
                // 0x90, 0xF4 one below 0x90, and leads 0xF5 and up always give a non-zero result.
                if (second > -65 || (((first << 28) + (second + 112)) >> 30) != 0) {
                    return false;
                }
                int fourthIndex = index + 3;
                if (bytes[thirdIndex] > -65) {
                    return false;
                }
                index = index + 4;
                if (bytes[fourthIndex] > -65) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public Key parseKey(final ProtoKeySerialization wenkeyManager) throws GeneralSecurityException {
        // Types 14 and 15 hand the serialization to their own parsers, 17 parses AES-SIV keys
        // here, and any other type goes to the fallback parser.
        switch (this.type) {
            case 14:
                return KeyParsingRoutines.parseKey(wenkeyManager);
            case 15:
                return ProtoKeyParser.parseKey(wenkeyManager);
            case 17:
                // A wrong type URL yields null rather than an exception.
                // Only a bad version or key size throws.
                if (!wenkeyManager.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
                    Painter.reportError("Wrong type URL in call to AesSivParameters.parseParameters");
                    return null;
                }
                try {
                    ByteString value = wenkeyManager.value;
                    ExtensionRegistry registry = ExtensionRegistry.EMPTY;
                    int runtimeFlags = ProtoRuntime.flags;
                    // A malformed value raises ProtoParseException, which the catch below rewraps
                    // as GeneralSecurityException.
                    final AesSivKeyProto keyProto = AesSivKeyProto.parseFrom(value, registry);
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    int keySize = keyProto.getKeyValue().size();
                    // For example, a 16-byte key value fails here with
                    // InvalidAlgorithmParameterException.
                    if (keySize != 32 && keySize != 48 && keySize != 64) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported", keySize));
                    }
                    // The parameters carry the key size and the variant derived from the
                    // serialization's output prefix type, and idRequirement is copied so the built
                    // key keeps its id.
                    final AesSivParameters parameters = new AesSivParameters(keySize, AesSivVariants.fromOutputPrefixType(wenkeyManager.outputPrefixType));
                    KeyBuilder builder = new KeyBuilder(1, false);
                    builder.parameters = parameters;
                    builder.keyBytes = new TaggedValue(SecretBytes.copyFrom(keyProto.getKeyValue().toByteArray()), 10);
                    builder.idRequirement = wenkeyManager.idRequirement;
                    return builder.build();
                } catch (ProtoParseException e) {
                    HpoaLogger.log("Parsing AesSivKey failed");
                    throw new GeneralSecurityException("Parsing AesSivKey failed", e);
                }
            default:
                return FallbackKeyParser.parseKey(wenkeyManager);
        }
    }

    @Override
    public void accept(Object clientObject, Object sourceObject) {
        TaskCompletionSource source = (TaskCompletionSource) sourceObject;
        RemoteClient web3j = (RemoteClient) clientObject;
        int mode = RemoteClientConfig.mode;
    }

    @Override
    public KeyFormat2 parseKeyData(LocationState notificationFragment) throws GeneralSecurityException {
        // Type 10 uses ParametersParser; every other type uses the fallback parser.
        switch (type) {
            case 10:
                return ParametersParser.parse(notificationFragment);
            default:
                return FallbackParametersParser.parse(notificationFragment);
        }
    }

    @Override
    public ProtoKeySerialization buildKeyData(final Key ntlmAuthentication) throws GeneralSecurityException {
        switch (type) {
            // Types 11 to 13 hand the key to a serializer for that key class.
            case 11:
                return SymmetricKeySerializer.serializeKey((SymmetricKey) ntlmAuthentication);
            case 12:
                return ApiSessionSerializer.serializeKey((ApiSession) ntlmAuthentication);
            case 13:
                return CipherKeySerializer.serializeKey((CipherKey) ntlmAuthentication);
            default:
                // The default branch treats the key as AES-CMAC. The tag size goes into a params
                // proto, which is nested in the key proto with the raw key bytes. The result is
                // tagged with the AesCmacKey type URL, the symmetric material type, the variant's
                // prefix type and the key's idRequirement.
                final CmacKeyHolder cmacKey = (CmacKeyHolder) ntlmAuthentication;
                final ProtoBuilder keyBuilder = ProfileConfig.newBuilder();
                final CmacParameters cmacParameters = cmacKey.keyData;
                final ProtoBuilder paramsBuilder = CmacParamsProto.newBuilder();
                final int tagSize = cmacParameters.tagSize;
                // In protobuf-lite builders, copyOnWrite precedes each setter so that the instance
                // being set is a mutable one.
                paramsBuilder.copyOnWrite();
                CmacParamsProto.setTagSize((CmacParamsProto) paramsBuilder.instance, tagSize);
                final CmacParamsProto params = (CmacParamsProto) paramsBuilder.build();
                keyBuilder.copyOnWrite();
                ProfileConfig.setConfig((ProfileConfig) keyBuilder.instance, params);
                final byte[] keyBytes = ((SecretBytes) cmacKey.parameters.value).toByteArray();
                final ByteStringWrapper keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
                keyBuilder.copyOnWrite();
                ProfileConfig.setPayload((ProfileConfig) keyBuilder.instance, keyValue);
                return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.AesCmacKey", ((ProfileConfig) keyBuilder.build()).toByteString(), SettingsConfig.SYMMETRIC, AesCmacProtoSerialization.a(cmacKey.keyData.variant), cmacKey.idRequirement);
        }
    }

    @Override
    public Object createPrimitive(Key key) throws GeneralSecurityException {
        // Types 3 and 20 delegate to factories, 7, 16 and 21 build the primitive here, and the
        // default branch builds an HMAC provider.
        switch (this.type) {
            case 3:
                return CipherPrimitiveFactory.create((CipherKey) key);
            case 7: {
                EnvelopeKey envelopeKey = (EnvelopeKey) key;
                PrimitiveConstructor constructor = EnvelopePrimitives.CONSTRUCTOR;
                EnvelopeParameters parameters = envelopeKey.parameters;
                String keyUri = parameters.keyUri;
                DekParameters dekParameters = parameters.dekParameters;
                // The key URI is validated before a remote AEAD is resolved for it. The DEK
                // parameters are then serialized and reparsed as a key template proto, which
                // EnvelopeAead takes together with the remote AEAD.
                KeyUriValidator.validate(keyUri);
                RemoteAead remoteAead = RemoteAeadResolver.resolve(keyUri);
                byte[] emptyBytes = EnvelopeAead.EMPTY_BYTES;
                KeyTemplateProto template;
                try {
                    byte[] serialized = ParametersFormat.serialize(dekParameters, SerializationRegistry.GLOBAL);
                    ExtensionRegistry registry = ExtensionRegistry.EMPTY;
                    int runtimeFlags = ProtoRuntime.flags;
                    template = KeyTemplateProto.parseFrom(serialized, registry);
                } catch (ProtoParseException e) {
                    // A template parse failure becomes GeneralSecurityException, with the cause
                    // attached.
                    throw new GeneralSecurityException(e);
                }
                EnvelopeAead aead = new EnvelopeAead(template, remoteAead);
                byte[] outputPrefix = envelopeKey.outputPrefix.toByteArray();
                return new PrefixedAead(aead, outputPrefix);
            }
            case 16: {
                AesSivKey sivKey = (AesSivKey) key;
                // The parameters are validated before the key bytes are copied out and given to
                // the cipher together with the output prefix.
                AesSivSupport.validate(sivKey.parameters);
                return new AesSivCipher(((SecretBytes) sivKey.keyBytes.value).toByteArray(), sivKey.outputPrefix);
            }
            case 20:
                return KeyPrimitiveFactory.create((PrimitiveKey) key);
            case 21: {
                ProtoKeySerialization serialization = ((LegacyProtoKey) key).serialization;
                if (serialization.keyMaterialType != SettingsConfig.SYMMETRIC) {
                    SettingsConfig privateType = SettingsConfig.PRIVATE;
                }
                // The MAC comes from the registry's key manager for the serialization's type URL
                // and is built from the serialized key value. LegacyMac pairs it with the prefix
                // computed from the output prefix type and idRequirement.
                MacPrimitive mac = (MacPrimitive) KeyManagerRegistry.INSTANCE.getKeyManager(MacPrimitive.class, serialization.typeUrl).getPrimitive(serialization.value);
                byte[] outputPrefix = Key.outputPrefixFor(serialization.outputPrefixType, serialization.idRequirement).toByteArray();
                return new LegacyMac(mac, outputPrefix);
            }
            default: {
                // Returns the HMAC provider, or null after logging when
                // CryptoModuleCheck.isCompatible(2) is false, so callers must cope with a null
                // primitive.
                HmacKey hmacKey = (HmacKey) key;
                HmacPrimitiveProvider provider = new HmacPrimitiveProvider(29);
                if (!CryptoModuleCheck.isCompatible(2)) {
                    HpoaLogger.log("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                    provider = null;
                }
                return provider;
            }
        }
    }

    @Override
    public LocationState serializeKeyData(final KeyFormat2 format) throws GeneralSecurityException {
        // Ignores type. Any HmacParameters become a key format proto holding the tag size and hash
        // inside params, plus the key size, tagged with the HmacKey type URL and the variant's
        // output prefix type. Any other format class fails the cast.
        final HmacParameters hmacParameters = (HmacParameters) format;
        final OutputPrefixType outputPrefixType = HmacProtoSerialization.toOutputPrefixType(hmacParameters.variant);
        final ProtoBuilder formatBuilder = HmacKeyFormatProto.newBuilder();
        final ProtoBuilder paramsBuilder = HmacParamsProto.newBuilder();
        final int tagSize = hmacParameters.tagSize;
        paramsBuilder.copyOnWrite();
        HmacParamsProto.setTagSize((HmacParamsProto) paramsBuilder.instance, tagSize);
        final HashTypeProto hashType = (HashTypeProto) HmacProtoSerialization.HASH_TYPES.toProto(hmacParameters.hashType);
        paramsBuilder.copyOnWrite();
        HmacParamsProto.setHash((HmacParamsProto) paramsBuilder.instance, hashType);
        final HmacParamsProto params = (HmacParamsProto) paramsBuilder.build();
        formatBuilder.copyOnWrite();
        HmacKeyFormatProto.setParams((HmacKeyFormatProto) formatBuilder.instance, params);
        final int keySize = hmacParameters.keySize;
        formatBuilder.copyOnWrite();
        HmacKeyFormatProto.setKeySize((HmacKeyFormatProto) formatBuilder.instance, keySize);
        return LocationState.create("type.googleapis.com/google.crypto.tink.HmacKey", outputPrefixType, ((HmacKeyFormatProto) formatBuilder.build()).toByteString());
    }

    @Override
    public ModuleSelection resolveModule(final Context context, final String s, final ModuleVersions versions) {
        final ModuleSelection selection = new ModuleSelection();
        // A non-zero local version wins: selection becomes -1 and the remote version is never
        // queried. Otherwise a non-zero remote version sets selection to 1, for example with local
        // 0 and remote 5. If both are 0, selection keeps the value ModuleSelection starts with.
        final int localVersion = versions.getLocalVersion(context, s);
        selection.localVersion = localVersion;
        if (localVersion != 0) {
            selection.selection = -1;
            return selection;
        }
        final int remoteVersion = versions.getRemoteVersion(context, s, true);
        selection.remoteVersion = remoteVersion;
        if (remoteVersion != 0) {
            selection.selection = 1;
        }
        return selection;
    }

    @Override
    public Object getFlag() {
        // Each case touches its supplier before reading the flag. Types 0 and 1 look their flag up
        // by name in FlagRegistry with the default given, while 2, 4 and 5 read a static FLAG.
        switch (this.type) {
            case 0: {
                List flagNames = MeasurementFlags.FLAG_NAMES;
                BaseFlagsSupplier.INSTANCE.get();
                // This branch returns a Long; every other branch returns a Boolean.
                return (Long) FlagRegistry.INSTANCE.longFlag("measurement.rb.attribution.max_queue_time", 864000000L, 62).get();
            }
            case 1: {
                List flagNames = MeasurementFlags.FLAG_NAMES;
                BaseFlagsSupplier.INSTANCE.get();
                return (Boolean) FlagRegistry.INSTANCE.booleanFlag("measurement.config.bundle_for_all_apps_on_backgrounded", true, 2).get();
            }
            case 2: {
                List flagNames = MeasurementFlags.FLAG_NAMES;
                AttributionFlags flags = (AttributionFlags) AttributionFlagsSupplier.INSTANCE.supplier.value;
                return (Boolean) AttributionFlags.FLAG.get();
            }
            case 4: {
                List flagNames = MeasurementFlags.FLAG_NAMES;
                AppFlags flags = (AppFlags) AppFlagsSupplier.INSTANCE.supplier.value;
                return (Boolean) AppFlags.FLAG.get();
            }
            case 5: {
                List flagNames = MeasurementFlags.FLAG_NAMES;
                ScreenFlags flags = (ScreenFlags) ScreenFlagsSupplier.INSTANCE.supplier.value;
                return (Boolean) ScreenFlags.FLAG.get();
            }
            default: {
                DefaultFlags flags = (DefaultFlags) DefaultFlagsSupplier.INSTANCE.supplier.value;
                boolean booleanValue = (Boolean) DefaultFlags.FLAG.get();
                // Boxes the value into a new Boolean object rather than a cached instance.
                return new Boolean(booleanValue);
            }
        }
    }
}
