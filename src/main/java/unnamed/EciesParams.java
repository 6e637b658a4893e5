package unnamed;

import com.google.crypto.tink.aead.AeadKeyTemplates;
import com.google.crypto.tink.daead.DeterministicAeadKeyTemplates;
import com.google.crypto.tink.proto.EcPointFormat;
import com.google.crypto.tink.proto.EciesAeadDemParams;
import com.google.crypto.tink.proto.EciesAeadHkdfParams;
import com.google.crypto.tink.proto.EciesHkdfKemParams;
import com.google.crypto.tink.proto.EllipticCurveType;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * ECIES hybrid-encryption parameters. SUPPORTED_DEM lists the data-encapsulation schemes allowed;
 * toProto gives them as Tink's parameters message.
 */
public final class EciesParams extends KeyFormat2 {
    /**
     * The six raw DEM parameter sets; the set is unmodifiable, so adding to it throws.
     */
    public static final Set SUPPORTED_DEM = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            DemParameters.AES128_GCM_RAW, DemParameters.AES256_GCM_RAW, DemParameters.AES128_CTR_HMAC_SHA256_RAW,
            DemParameters.AES256_CTR_HMAC_SHA256_RAW, DemParameters.XCHACHA20_POLY1305_RAW, DemParameters.AES256_SIV_RAW)));
    /**
     * The very same set object as SUPPORTED_DEM.
     */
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

    @Override
    public boolean hasIdRequirement() {
        // Only a variant whose id is exactly "NO_PREFIX" needs no id; a null id still counts as
        // needing one.
        return !"NO_PREFIX".equals(variant.id);
    }

    public EciesAeadHkdfParams toProto() {
        // CURVE25519 maps directly; any other curve and the hash are looked up by name, so a name
        // with no matching Tink enum constant makes valueOf throw IllegalArgumentException.
        EciesHkdfKemParams.Builder kem = EciesHkdfKemParams.newBuilder()
                .setCurveType(curve == CurveKind.CURVE25519 ? EllipticCurveType.CURVE25519 : EllipticCurveType.valueOf(curve.name))
                .setHkdfHashType(HashType.valueOf(hash.name));
        // A null salt leaves the HKDF salt unset; otherwise its bytes are copied into the message.
        if (salt != null) {
            kem.setHkdfSalt(ByteString.copyFrom(salt.salt));
        }
        // DEMs are matched by identity against the first five; anything else, AES256_SIV_RAW or a
        // DEM outside SUPPORTED_DEM alike, gets the AES256-SIV deterministic template. For
        // example, AES256_GCM_RAW gives the AES256_GCM AEAD template.
        KeyTemplate demTemplate;
        if (dem == DemParameters.AES128_GCM_RAW) {
            demTemplate = AeadKeyTemplates.AES128_GCM;
        } else if (dem == DemParameters.AES256_GCM_RAW) {
            demTemplate = AeadKeyTemplates.AES256_GCM;
        } else if (dem == DemParameters.AES128_CTR_HMAC_SHA256_RAW) {
            demTemplate = AeadKeyTemplates.AES128_CTR_HMAC_SHA256;
        } else if (dem == DemParameters.AES256_CTR_HMAC_SHA256_RAW) {
            demTemplate = AeadKeyTemplates.AES256_CTR_HMAC_SHA256;
        } else if (dem == DemParameters.XCHACHA20_POLY1305_RAW) {
            demTemplate = AeadKeyTemplates.XCHACHA20_POLY1305;
        } else {
            demTemplate = DeterministicAeadKeyTemplates.AES256_SIV;
        }
        // The chosen template is rebuilt with the RAW output prefix before it goes into the DEM
        // params. A null point format becomes COMPRESSED; any other format's name must match an
        // EcPointFormat constant.
        return EciesAeadHkdfParams.newBuilder()
                .setKemParams(kem)
                .setDemParams(EciesAeadDemParams.newBuilder()
                        .setAeadDem(demTemplate.toBuilder().setOutputPrefixType(OutputPrefixType.RAW)))
                .setEcPointFormat(pointFormat == null ? EcPointFormat.COMPRESSED : EcPointFormat.valueOf(pointFormat.name))
                .build();
    }
}
