/*
 * Holds one snapshot's flag list, two token strings, an untyped payload and a version number in
 * final fields. Each getter returns its stored field directly.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A served configuration snapshot: its flags, the tokens and the configuration version.
 */
public final class ConfigSnapshot {
    /**
     * The shared empty snapshot: no flags, two empty tokens, a null payload and version 0.
     * getDefaultInstance returns this same object every time.
     */
    public static final ConfigSnapshot DEFAULT = new ConfigSnapshot(Collections.emptyList(), "", "", null, 0L);

    /**
     * Stored as passed in, not copied, so later changes to the caller's list show through
     * getFlagList and getFlagCount.
     */
    public final List flags;
    public final String snapshotToken;
    public final String serverToken;
    public final Object payload;
    public final long configurationVersion;

    public ConfigSnapshot(List flags, String snapshotToken, String serverToken, Object payload, long configurationVersion) {
        this.flags = flags;
        this.snapshotToken = snapshotToken;
        this.serverToken = serverToken;
        this.payload = payload;
        this.configurationVersion = configurationVersion;
    }

    public static ConfigSnapshot getDefaultInstance() {
        return DEFAULT;
    }

    public final List getFlagList() {
        return this.flags;
    }

    public final int getFlagCount() {
        // Counts from the stored list itself, so the DEFAULT snapshot gives 0.
        return this.flags.size();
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
