package unnamed;

/**
 * The measurement hub: the app it measures and its parts (log, configuration, flags, deep links,
 * event logger). The check methods fail when a part was not created.
 */
public final class MeasurementHub {
    public final AppInfoRegistry app;
    public final DiagnosticsLogger logger = new DiagnosticsLogger();
    public final ConfigHolder config;
    public final FlagsHolder flags = new FlagsHolder();
    public final DeepLinkHandler deepLinks = new DeepLinkHandler();
    public final EventLogger eventLogger;

    public MeasurementHub(AppInfoRegistry app, ConfigHolder config, EventLogger eventLogger) {
        this.app = app;
        this.config = config;
        this.eventLogger = eventLogger;
    }

    public AppInfoRegistry identity() {
        return app;
    }

    public static void checkLogger(DiagnosticsLogger logger) {
        checkComponent(logger);
    }

    public static void checkService(EventLogger eventLogger) {
        checkComponent(eventLogger);
    }

    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
