package unnamed;

/** Finds the root of a chain of lookahead layers. */
public final class LookaheadUtils {
    private LookaheadUtils() {
    }

    /** The topmost layer reached through the coordinators' parents. */
    public static LookaheadLayer rootLayer(LookaheadLayer layer) {
        LookaheadLayer root = layer;
        while (true) {
            Coordinator parent = root.coordinator.parent;
            LookaheadLayer up = parent != null ? parent.getLookaheadLayer() : null;
            if (up == null) {
                return root;
            }
            root = up;
        }
    }
}
