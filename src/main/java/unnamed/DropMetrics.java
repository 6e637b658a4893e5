package unnamed;

import java.util.List;

/**
 * The transport's client metrics: time window, the dropped-event counts per log source, storage
 * summary and app namespace.
 */
public final class DropMetrics {
    /** Touched by callers to load this class. */
    public static int defaultValue;
    public final Object header;
    public final List entries;
    public final Object summary;
    public final String namespace;

    public DropMetrics(Object header, List entries, Object summary, String namespace) {
        this.header = header;
        this.entries = entries;
        this.summary = summary;
        this.namespace = namespace;
    }
}
