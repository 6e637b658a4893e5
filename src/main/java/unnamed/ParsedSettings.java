/*
 * Holds settings values exactly as given, with no checks, defaults or derived fields. Every field
 * is final, so an instance cannot change after it is built. Readers get each value straight from
 * its field.
 */
package unnamed;

/**
 * The crash reporter's settings from its server: when they expire, the session limits, the
 * collected features and the on-demand upload rate.
 */
public final class ParsedSettings {
    public final long expiresAtMillis;
    public final int settingsVersion;
    public final int cacheDurationSeconds;
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    /**
     * Arguments follow field order. Four ints, then three booleans, then two doubles sit next to
     * each other, so two swapped arguments of the same type still compile and go unnoticed.
     */
    public ParsedSettings(long expiresAtMillis, int settingsVersion, int cacheDurationSeconds,
            int maxCustomExceptionEvents, int maxCompleteSessionsCount, boolean collectReports, boolean collectAnrs,
            boolean collectBuildIds, double onDemandUploadRatePerMinute, double onDemandBackoffBase,
            int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.settingsVersion = settingsVersion;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
        // Doubles are stored unrounded, so fractional rates and bases pass through unchanged.
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
