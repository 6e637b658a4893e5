package unnamed;

/**
 * Makes metrics; kind tells the merged roles apart.
 */
public final class MetricFactory {
    public final int kind;

    public MetricFactory(int kind) {
        this.kind = kind;
    }
}
