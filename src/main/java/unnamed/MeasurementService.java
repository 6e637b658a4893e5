package unnamed;

/**
 * The measurement service as its start-up tasks see it: its flags and its event logger.
 */
public final class MeasurementService {
    public final AppConfig config = new AppConfig();
    public final EventLogger logger;

    public MeasurementService(EventLogger logger) {
        this.logger = logger;
    }

    public static void requireInitialized(EventLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
