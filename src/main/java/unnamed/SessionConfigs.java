package unnamed;

/**
 * Sessions settings fetched from the server, each null when not given, with how long they stay
 * valid (seconds) and when they were fetched (milliseconds).
 */
public final class SessionConfigs {
    public final Boolean sessionsEnabled;
    public final Double samplingRate;
    public final Integer sessionTimeoutSeconds;
    public final Integer cacheDurationSeconds;
    public final Long fetchTimeMillis;

    public SessionConfigs(Boolean sessionsEnabled, Double samplingRate, Integer sessionTimeoutSeconds,
            Integer cacheDurationSeconds, Long fetchTimeMillis) {
        this.sessionsEnabled = sessionsEnabled;
        this.samplingRate = samplingRate;
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.fetchTimeMillis = fetchTimeMillis;
    }
}
