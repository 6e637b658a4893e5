package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of a keyset and which one is primary.
 */
public final class KeysetView {
    public final List entries;
    public final KeyEntry primary;

    public KeysetView(List entries, KeyEntry primary) {
        this.entries = new ArrayList(entries);
        this.primary = primary;
    }

    public KeyEntry entryAt(int index) {
        return (KeyEntry) entries.get(index);
    }

    public KeyEntry getPrimary() {
        return primary;
    }
}
