/*
 * Holds the two measurement flags of the Scion upload, each read by its name with false as its
 * default.
 */
package unnamed;

/**
 * The flags of the Scion upload.
 */
public final class FeatureFlags {
    public static final FlagValue SCION_UPLOAD_FLAG = new FlagValue(null, "measurement.sgtm.client.scion_upload_action", Boolean.FALSE);
    public static final FlagValue SCION_UPLOAD_FLAG_LEGACY = new FlagValue(null, "measurement.sgtm.upload_queue", Boolean.FALSE);

    private FeatureFlags() {
    }
}
