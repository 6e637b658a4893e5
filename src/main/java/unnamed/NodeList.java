package unnamed;

import java.util.ArrayList;

/** A list of nodes or elements. */
public final class NodeList extends ArrayList<Object> {
    public NodeList(int capacity) {
        super(capacity);
    }
}
