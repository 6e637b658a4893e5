package unnamed;

/**
 * The sessions settings fetched from the server, as kept in settingsCache (SessionConfigs, null
 * until a fetch stored some). No settings server exists here, so loading keeps what is cached.
 */
public final class RemoteSettingsFetcher implements SessionsConfigProvider {
    /** Seconds fetched settings stay valid when the server gives no cache_duration: one hour. */
    public static final int defaultCacheDuration = 3600;

    public final SnapshotStore settingsCache;

    public RemoteSettingsFetcher(SnapshotStore settingsCache) {
        this.settingsCache = settingsCache;
    }

    private SessionConfigs configs() {
        return (SessionConfigs) settingsCache.value();
    }

    @Override
    public Object onInit(SuspendContinuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Boolean isSessionsEnabled() {
        SessionConfigs configs = configs();
        return configs == null ? null : configs.sessionsEnabled;
    }

    @Override
    public SessionRestartTimeout getSessionsRestartTimeout() {
        SessionConfigs configs = configs();
        if (configs == null || configs.sessionTimeoutSeconds == null) {
            return null;
        }
        return new SessionRestartTimeout(DurationConversions.toDuration(configs.sessionTimeoutSeconds, DurationUnit.SECONDS));
    }

    @Override
    public Double getSamplingRate() {
        SessionConfigs configs = configs();
        return configs == null ? null : configs.samplingRate;
    }
}
