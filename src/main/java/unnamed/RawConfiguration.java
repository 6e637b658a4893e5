/*
 * Immutable holder of a stored configuration: a flag map, two token strings, an opaque payload and
 * a version number, read back through plain getters.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * A stored configuration: override flags by name, the tokens and the configuration version.
 */
public final class RawConfiguration {
    /**
     * Shared default with an empty flag map, empty tokens, a null payload and version 0;
     * getDefaultInstance returns this same object each time.
     */
    public static final RawConfiguration DEFAULT = new RawConfiguration(Collections.emptyMap(), "", "", null, 0L);

    public final Map flagMap;
    public final String snapshotToken;
    public final String serverToken;
    public final Object payload;
    public final long configurationVersion;

    /**
     * The map reference is kept as passed, so later changes the caller makes to that map show
     * through getFlagMap and getFlagCount.
     */
    public RawConfiguration(Map flagMap, String snapshotToken, String serverToken, Object payload, long configurationVersion) {
        this.flagMap = flagMap;
        this.snapshotToken = snapshotToken;
        this.serverToken = serverToken;
        this.payload = payload;
        this.configurationVersion = configurationVersion;
    }

    public static RawConfiguration getDefaultInstance() {
        return DEFAULT;
    }

    public final Map getFlagMap() {
        return this.flagMap;
    }

    /**
     * Counts the entries of flagMap; for the default instance this is 0.
     */
    public final int getFlagCount() {
        return this.flagMap.size();
    }

    public final String getSnapshotToken() {
        return this.snapshotToken;
    }

    public final String getServerToken() {
        return this.serverToken;
    }

    public final Object getPayload() {
        return this.payload;
    }

    public final long getConfigurationVersion() {
        return this.configurationVersion;
    }
}
