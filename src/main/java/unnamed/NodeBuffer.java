package unnamed;

import java.util.ArrayList;

/**
 * The nodes a pointer hit, filled by a visit and cleared after use.
 */
public final class NodeBuffer {
    public final ArrayList entries = new ArrayList();

    public final void clear() {
        this.entries.clear();
    }
}
