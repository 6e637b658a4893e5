package unnamed;

/**
 * The trace options sent with a Cloud Trace context: whether the trace is sampled.
 */
public final class TraceSettings {
    public static final TraceSettings DEFAULT = new TraceSettings(false);

    public final boolean sampled;

    public TraceSettings(boolean sampled) {
        this.sampled = sampled;
    }

    public TraceSettings(TraceSettings other) {
        this(other.sampled);
    }
}
