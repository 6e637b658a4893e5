package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Collects the nodes each pointer hit and dispatches them; collectors nest through children.
 */
public final class Collector {
    public final List children = new ArrayList();
    public final LinkedHashMap<Integer, List> hits = new LinkedHashMap<>();

    public final void collect(int pointer, NodeBuffer buffer, boolean inBounds) {
        List nodes = this.hits.get(pointer);
        if (nodes == null) {
            nodes = new ArrayList();
            this.hits.put(pointer, nodes);
        }
        nodes.addAll(buffer.entries);
    }

    /** Tells whether the event reached any node, and forgets the hits. */
    public final boolean finish(ApiSettings event, boolean inBounds) {
        boolean dispatched = false;
        for (List nodes : this.hits.values()) {
            dispatched |= !nodes.isEmpty();
        }
        this.hits.clear();
        return dispatched;
    }
}
