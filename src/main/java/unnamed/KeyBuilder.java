/*
 * Checks the collected parameters, key bytes and id requirement against each other, then makes an
 * AES-SIV key whose output prefix follows from the variant and the id.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Builder of AES-SIV keys from parameters, key bytes and id requirement.
 */
public final class KeyBuilder {
    public final int kind;
    public final boolean strict;
    public AesSivParameters parameters;
    public TaggedValue keyBytes;
    public Integer idRequirement;

    public KeyBuilder(int kind, boolean strict) {
        this.kind = kind;
        this.strict = strict;
    }

    public Key build() throws GeneralSecurityException {
        if (parameters == null || keyBytes == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        // The key material must be exactly as long as the parameters say, for example 64 bytes for
        // a key size of 64.
        if (parameters.keySize != ((SecretBytes) keyBytes.value).size()) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        // A prefix variant without an id, or an id with NO_PREFIX, is rejected.
        if (parameters.hasIdRequirement() != (idRequirement != null)) {
            throw new GeneralSecurityException("The id requirement must be set exactly when the variant needs a prefix");
        }
        // NO_PREFIX maps to RAW and TINK to TINK; every other variant maps to CRUNCHY.
        OutputPrefixType type = parameters.variant == Variant.NO_PREFIX ? OutputPrefixType.RAW
                : parameters.variant == Variant.TINK ? OutputPrefixType.TINK : OutputPrefixType.CRUNCHY;
        // With id 5, TINK gives the prefix 01 00 00 00 05 and CRUNCHY gives 00 00 00 00 05.
        return new AesSivKey(parameters, keyBytes, Key.outputPrefixFor(type, idRequirement), idRequirement);
    }
}
