package unnamed;

/**
 * The lookahead layer of a coordinator: its position in its parent (packed ints), and the
 * coordinates that it shows to callers.
 */
public class LookaheadLayer extends MeasuredLayer {
    public final Coordinator coordinator;
    public final LayoutCoordinatesImpl coordinates = new LayoutCoordinatesImpl(this);
    public long position;

    public LookaheadLayer(Coordinator coordinator) {
        this.coordinator = coordinator;
    }

    /** The position of this layer in the ancestor layer, summing the positions on the way up. */
    public final long positionIn(LookaheadLayer ancestor, boolean excludingAgent) {
        long offset = 0L;
        LookaheadLayer layer = this;
        while (layer != null && layer != ancestor) {
            offset = IntOffsetMath.plus(offset, layer.position);
            Coordinator parent = layer.coordinator.parent;
            layer = parent != null ? parent.getLookaheadLayer() : null;
        }
        return offset;
    }
}
