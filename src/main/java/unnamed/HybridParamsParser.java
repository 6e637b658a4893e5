/*
 * Turns a serialized ECIES key format into parameters: maps its output prefix to a prefix kind,
 * rewraps the type URL and value, then parses them.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Parses ECIES parameters from an ECIES key format.
 */
public final class HybridParamsParser {

    private HybridParamsParser() {
    }

    public static KeyFormat2 parse(LocationState serialization) throws GeneralSecurityException {
        XChaCha20Variant variant = XChaCha20Variant.forPrefix(serialization.outputPrefix);
        // TINK stays TINK, NO_PREFIX becomes RAW, and every other variant is treated as CRUNCHY.
        OutputPrefixKind prefix = variant == XChaCha20Variant.TINK ? OutputPrefixKind.TINK
                : variant == XChaCha20Variant.NO_PREFIX ? OutputPrefixKind.RAW : OutputPrefixKind.CRUNCHY;
        return EciesSerialization.parseParameters(ProtoParametersData.create(serialization.typeUrl, prefix, serialization.value));
    }
}
