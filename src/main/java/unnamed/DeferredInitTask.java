/*
 * Runnable that logs SDK start-up events through a MeasurementService's EventLogger. The
 * constructor used sets mode, and run branches on it. Mode 0 checks configuration flags before
 * logging "legacy_initialize" and "sdk_init". Mode 1 always logs "sdk_init". Both use the
 * timestamp captured at construction rather than the time run executes.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class DeferredInitTask implements Runnable {
    public final MeasurementService service;
    public final long timestamp;
    public final int mode;

    public DeferredInitTask(AppMeasurementDynamiteService _this, MeasurementService service, long timestamp) {
        this.mode = 0;
        this.service = service;
        this.timestamp = timestamp;
    }

    public DeferredInitTask(MeasurementService service, long j) {
        this.mode = 1;
        this.service = service;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        int i = this.mode;
        long j = this.timestamp;
        MeasurementService measurementService = this.service;
        switch (i) {
            case 0:
                AppConfig appConfig = measurementService.config;
                EventLogger eventLogger = measurementService.logger;
                if (appConfig.isFlagEnabled(null, Flags.LEGACY_INITIALIZE_LOGGING)) {
                    // The logger's initialization is checked before every use.
                    MeasurementService.requireInitialized(eventLogger);
                    eventLogger.logEvent("legacy_initialize");
                }
                // "sdk_init" needs both flags enabled and is independent of the legacy flag, so
                // mode 0 may log neither event, one of them, or both.
                if (appConfig.isFlagEnabled(null, Flags.SDK_INIT_LOGGING) && appConfig.isFlagEnabled(null, Flags.SDK_INIT_LOGGING_ALLOWED)) {
                    MeasurementService.requireInitialized(eventLogger);
                    eventLogger.logEventWithTimestamp("sdk_init", j);
                    break;
                }
                break;
            default:
                // Any mode other than 0 takes this path and logs "sdk_init" with no flag checks.
                EventLogger eventLogger2 = measurementService.logger;
                MeasurementService.requireInitialized(eventLogger2);
                eventLogger2.logEventWithTimestamp("sdk_init", j);
                break;
        }
    }
}
