package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * ECIES hybrid-encryption parameters. SUPPORTED_DEM lists the data-encapsulation schemes allowed.
 */
public final class EciesParams {
    public static final Set SUPPORTED_DEM = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            DemParameters.AES128_GCM_RAW, DemParameters.AES256_GCM_RAW, DemParameters.AES128_CTR_HMAC_SHA256_RAW,
            DemParameters.AES256_CTR_HMAC_SHA256_RAW, DemParameters.XCHACHA20_POLY1305_RAW, DemParameters.AES256_SIV_RAW)));
    public static final Set SUPPORTED = SUPPORTED_DEM;

    public final CurveKind curve;
    public final EciesHash hash;
    public final PointFormat pointFormat;
    public final DemParameters dem;
    public final RequestParams variant;
    public final SaltParameter salt;

    public EciesParams(CurveKind curve, EciesHash hash, PointFormat pointFormat, DemParameters dem, RequestParams variant,
            SaltParameter salt) {
        this.curve = curve;
        this.hash = hash;
        this.pointFormat = pointFormat;
        this.dem = dem;
        this.variant = variant;
        this.salt = salt;
    }
}
