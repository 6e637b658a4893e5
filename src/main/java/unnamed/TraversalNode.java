package unnamed;

/**
 * One pointer's change: id and position, type, index, whether it is and was pressed, and whether
 * a handler consumed it.
 */
public final class TraversalNode {
    public long nodeId;
    public int depth;
    public int index;
    public boolean hidden;
    public boolean dragged;
    public boolean consumed;
    /** Position now and at the previous event, packed as BaseContainer.effectiveDuration reads them. */
    public long position;
    public long previousPosition;

    public final boolean isEligible() {
        return this.consumed;
    }
}
