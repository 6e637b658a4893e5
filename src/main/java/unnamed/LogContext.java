package unnamed;

/**
 * The log of the measurement hub: messages go to its diagnostics channels.
 */
public final class LogContext extends MeasurementComponent {
    public LogContext(MeasurementHub hub) {
        super(hub);
    }
}
