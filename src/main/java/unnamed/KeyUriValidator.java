package unnamed;

import java.security.GeneralSecurityException;

/**
 * Checks key URIs of remote keys.
 */
public final class KeyUriValidator {

    private KeyUriValidator() {
    }

    /** A key URI names its service and key, as in "scheme://key-path". */
    public static void validate(String keyUri) throws GeneralSecurityException {
        int separator = keyUri == null ? -1 : keyUri.indexOf("://");
        if (separator <= 0 || separator + 3 >= keyUri.length()) {
            throw new GeneralSecurityException("Invalid key URI: " + keyUri);
        }
    }
}
