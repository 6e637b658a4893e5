/*
 * Named constants for ECIES data-encapsulation schemes; each carries only its template name, which
 * toString returns.
 */
package unnamed;

/**
 * The data-encapsulation scheme of ECIES, named as Tink names its key templates.
 */
public final class DemParameters {
    public static final DemParameters AES128_GCM_RAW = new DemParameters("AES128_GCM_RAW");
    public static final DemParameters AES256_GCM_RAW = new DemParameters("AES256_GCM_RAW");
    public static final DemParameters AES128_CTR_HMAC_SHA256_RAW = new DemParameters("AES128_CTR_HMAC_SHA256_RAW");
    public static final DemParameters AES256_CTR_HMAC_SHA256_RAW = new DemParameters("AES256_CTR_HMAC_SHA256_RAW");
    public static final DemParameters XCHACHA20_POLY1305_RAW = new DemParameters("XCHACHA20_POLY1305_RAW");
    public static final DemParameters AES256_SIV_RAW = new DemParameters("AES256_SIV_RAW");

    /**
     * The text toString gives, e.g. AES256_GCM_RAW prints "AES256_GCM_RAW".
     */
    public final String name;

    /**
     * equals is not overridden, so two instances made with the same name are different objects;
     * match them by name.
     */
    public DemParameters(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
