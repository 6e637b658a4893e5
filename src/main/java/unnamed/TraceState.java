/*
 * Value wrapper around a non-null list of entries; equality and hash follow the list. A null list
 * is reported through Assertions and then construction fails.
 */
package unnamed;

import java.util.List;

public final class TraceState {
    public final List entries;

    public TraceState(final List list) {
        if (list == null) {
            Assertions.reportNull("Null entries");
            throw null;
        }
        this.entries = list;
    }

    @Override
    public boolean equals(final Object o) {
        return o == this || (o instanceof TraceState && this.entries.equals(((TraceState) o).entries));
    }

    @Override
    public int hashCode() {
        // XORs in 0xF4243 (1,000,003) so the hash differs from the list's own.
        return this.entries.hashCode() ^ 0xF4243;
    }

    @Override
    public String toString() {
        return "Tracestate{entries=" + this.entries + "}";
    }
}
