package unnamed;

/**
 * Fetches the sessions settings from the server; what it gets is kept in settingsCache.
 */
public final class RemoteSettingsFetcher {
    /** Seconds fetched settings stay valid when the server gives no cache_duration: one hour. */
    public static final int defaultCacheDuration = 3600;

    public final SnapshotStore settingsCache;

    public RemoteSettingsFetcher(SnapshotStore settingsCache) {
        this.settingsCache = settingsCache;
    }
}
