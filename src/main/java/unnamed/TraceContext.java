package unnamed;

/**
 * The named trace a piece of work belongs to.
 */
public final class TraceContext {
    public static final TraceContext ROOT = new TraceContext("root");

    public final String name;

    public TraceContext(String name) {
        this.name = name;
    }
}
