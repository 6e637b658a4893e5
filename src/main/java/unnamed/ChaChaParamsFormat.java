package unnamed;

import java.security.GeneralSecurityException;

/**
 * Serialization of ChaCha20-Poly1305 parameters; its key format has no fields.
 */
public final class ChaChaParamsFormat {

    private ChaChaParamsFormat() {
    }

    public static LocationState serialize(ChaChaParams parameters) throws GeneralSecurityException {
        return LocationState.create(ChaChaPolySerialization.TYPE_URL, OutputPrefix.forVariant(parameters.variant), new ByteStringValue(new byte[0]));
    }
}
