/*
 * Collects the parts of a DropMetrics in public fields; callers set them first, then build passes
 * them to the constructor.
 */
package unnamed;

import java.util.List;

/**
 * Builds the transport's DropMetrics.
 */
public final class MetricsBuilder {
    public final int kind;
    public Object header;
    public List entries;
    public Object summary;
    public String namespace;

    public MetricsBuilder(int kind) {
        this.kind = kind;
    }

    public DropMetrics build() {
        return new DropMetrics(header, entries, summary, namespace);
    }
}
