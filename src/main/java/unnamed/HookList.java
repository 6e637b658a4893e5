package unnamed;

import java.util.HashMap;

/**
 * The animations whose start is delayed, with the frame time each may start after.
 */
public final class HookList extends HashMap<Object, Long> {
    public HookList(int initialCapacity) {
        super(initialCapacity);
    }
}
