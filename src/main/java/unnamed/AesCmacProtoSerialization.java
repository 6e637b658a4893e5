/*
 * Links AES-CMAC values to their serialized form and converts between two prefix enums. The static
 * block runs once at class load and builds four objects, each paired with a factory object. Field
 * a is a ParametersWriter for CmacParameters and b is a ParametersReader for the AES-CMAC type
 * URL. Field c is a KeyWriter for CmacKeyHolder and d is a KeyReader for that same URL. The two
 * static methods are inverses over the same four values, so a variant turned into a prefix type by
 * a(...) comes back unchanged through b(...).
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class AesCmacProtoSerialization
{
    public static final ParametersWriter a;
    public static final ParametersReader b;

    public static final KeyWriter c;
    public static final KeyReader d;

    /**
     * Readers b and d are given one identical type URL string, so both resolve the same serialized
     * type.
     */
    static
    {
        Class<CmacParameters> keyClass = CmacParameters.class;
        PrimitiveFactory2 keyCreator = new PrimitiveFactory2(28);
        a = new ParametersWriter(keyClass, keyCreator);

        ProtoParserFactory keyDeserializer = new ProtoParserFactory(28);
        b = new ParametersReader("type.googleapis.com/google.crypto.tink.AesCmacKey", keyDeserializer);

        Class<CmacKeyHolder> parametersClass = CmacKeyHolder.class;
        MultiKeyManager parametersCreator = new MultiKeyManager(28);
        c = new KeyWriter(parametersClass, parametersCreator);

        TaskKey parametersDeserializer = new TaskKey(29);
        d = new KeyReader("type.googleapis.com/google.crypto.tink.AesCmacKey", parametersDeserializer);
    }

    /**
     * Variants are compared by identity, so a null or unknown variant matches no branch and
     * reaches the exception below.
     */
    public static OutputPrefixType a(XChaCha20Variant variant) throws GeneralSecurityException
    {
        if (variant == XChaCha20Variant.TINK)
        {
            return OutputPrefixType.c;
        }
        else if (variant == XChaCha20Variant.CRUNCHY)
        {
            return OutputPrefixType.f;
        }
        else if (variant == XChaCha20Variant.NO_PREFIX)
        {
            return OutputPrefixType.e;
        }
        else if (variant == XChaCha20Variant.LEGACY)
        {
            return OutputPrefixType.d;
        }
        else
        {
            throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
        }
    }

    /**
     * Like a(...), any prefix type other than the four listed constants, null included, ends in a
     * GeneralSecurityException naming the value.
     */
    public static XChaCha20Variant b(OutputPrefixType outputPrefixType) throws GeneralSecurityException
    {
        if (outputPrefixType == OutputPrefixType.c)
        {
            return XChaCha20Variant.TINK;
        }
        else if (outputPrefixType == OutputPrefixType.f)
        {
            return XChaCha20Variant.CRUNCHY;
        }
        else if (outputPrefixType == OutputPrefixType.d)
        {
            return XChaCha20Variant.LEGACY;
        }
        else if (outputPrefixType == OutputPrefixType.e)
        {
            return XChaCha20Variant.NO_PREFIX;
        }
        else
        {
            throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(String.valueOf(outputPrefixType)));
        }
    }
}
