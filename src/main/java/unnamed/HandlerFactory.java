package unnamed;

/**
 * Layout helpers: rounding to pixels, the owner of a node, and the position of an alignment line
 * in a measured layer.
 */
public final class HandlerFactory {
    private HandlerFactory() {
    }

    public static int round(float value) {
        return Math.round(value);
    }

    /** The owner the node is attached to; fails for a detached node. */
    public static Object requireHost(LayoutItem node) {
        Object owner = node.getOwner();
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }

    /** The line's position in the layer's last measure result, or Integer.MIN_VALUE. */
    public static int calculate(ForwardingSeeker layer, LineKey line) {
        Object position = layer.alignmentLines.get(line);
        return position instanceof Integer ? (Integer) position : Integer.MIN_VALUE;
    }
}
