/*
 * Exposes a lookahead layer as layout coordinates. Each conversion goes through the layer's
 * coordinator and first adds getOffsetInParent, the gap between the lookahead position and the
 * coordinator's own placement. Offsets are packed two to a long, x in the high 32 bits and y in
 * the low 32. localPositionOf works in integer lookahead offsets and repacks the result as float
 * bits before returning it.
 */
package unnamed;

public final class LayoutCoordinatesImpl implements LayoutCoordinates {
    public final LookaheadLayer layer;

    public LayoutCoordinatesImpl(LookaheadLayer layer) {
        this.layer = layer;
    }

    @Override
    public final LayoutCoordinates getParentCoordinates() {
        // The error is only logged; the lookup below still runs when detached.
        if (!isAttached()) {
            Logger2.error("LayoutCoordinate operations are only valid when isAttached is true");
        }

        // The parent is found from the layout node's outer coordinator, not from this layer's own
        // coordinator.
        Coordinator parent = this.layer.coordinator.layoutNode.nodes.outerCoordinator.parent;
        if (parent != null) {
            LookaheadLayer parentLayer = parent.getLookaheadLayer();
            if (parentLayer != null) {
                return parentLayer.coordinates;
            }
        }

        return null;
    }

    @Override
    public final long localPositionFrom(LayoutCoordinates source, long relativeToSource) {
        return this.localPositionOf(source, relativeToSource);
    }

    @Override
    public final long getPackedSize() {
        MeasuredLayer measured = this.layer;
        // Width 100 and height 50 pack to 0x00000064_00000032; the mask stops a negative height
        // from sign-extending over the width.
        return (long)measured.width << 32 | measured.height & 0xffffffffL;
    }

    @Override
    public final BoundsRect localBoundingBoxOf(LayoutCoordinates source, boolean clipBounds) {
        return this.layer.coordinator.localBoundingBoxOf(source, clipBounds);
    }

    @Override
    public final boolean isAttached() {
        return this.layer.coordinator.getTailNode().attached;
    }

    @Override
    public final long localToRoot(long relativeToLocal) {
        // Shifts the point by the lookahead-versus-placement gap before the coordinator maps it to
        // the root.
        return this.layer.coordinator.localToRoot(OffsetMath.plus(relativeToLocal, this.getOffsetInParent()));
    }

    @Override
    public final long localPositionOf(LayoutCoordinates source, long relativeToSource) {
        boolean sameKind = source instanceof LayoutCoordinatesImpl;
        LookaheadLayer own = this.layer;
        if (sameKind) {
            LookaheadLayer sourceLayer = ((LayoutCoordinatesImpl)source).layer;
            Coordinator sourceCoordinator = sourceLayer.coordinator;
            sourceCoordinator.onCoordinatesUsed();
            // When both layers share an ancestor that has a lookahead layer, the offset is
            // computed entirely in lookahead space.
            LookaheadLayer common = own.coordinator.findCommonAncestor(sourceCoordinator).getLookaheadLayer();
            if (common != null) {
                // Source at (10,20) in the common layer plus a relative point of (3.6,0), which
                // rounds to (4,0), minus own at (5,5) gives (9,15).
                long offset = IntOffsetMath.minus(IntOffsetMath.plus(sourceLayer.positionIn(common, false), Rounding.round(relativeToSource)), own.positionIn(common, false));
                // Repacks the integer offset as a float offset
                return (long)Float.floatToRawIntBits((int)(offset >> 32)) << 32
                        | Float.floatToRawIntBits((int)(offset & 0xffffffffL)) & 0xffffffffL;
            }

            // With no common lookahead ancestor, each side is measured to its own lookahead root
            // plus that root's position. The parents of the two root coordinators then resolve the
            // remaining difference.
            LookaheadLayer sourceRoot = LookaheadUtils.rootLayer(sourceLayer);
            long sourceOffset = IntOffsetMath.plus(IntOffsetMath.plus(sourceLayer.positionIn(sourceRoot, false), sourceRoot.position), Rounding.round(relativeToSource));
            LookaheadLayer ownRoot = LookaheadUtils.rootLayer(own);
            long offset = IntOffsetMath.minus(sourceOffset, IntOffsetMath.plus(own.positionIn(ownRoot, false), ownRoot.position));
            long x = Float.floatToRawIntBits((int)(offset >> 32));
            long packed = Float.floatToRawIntBits((int)(offset & 0xffffffffL)) & 0xffffffffL | x << 32;
            Coordinator ownParent = ownRoot.coordinator.parent;
            // getClass serves as a null check: it throws NullPointerException if the own root
            // coordinator has no parent.
            ownParent.getClass();
            Coordinator sourceParent = sourceRoot.coordinator.parent;
            // The same check for the source side.
            sourceParent.getClass();
            return ownParent.localPositionOf(sourceParent, packed);
        } else {
            // For a source of another implementation, the method recurses with the root's
            // lookahead coordinates and removes the root's position. It then adds where the root's
            // parent coordinator places the source's origin.
            LookaheadLayer root = LookaheadUtils.rootLayer(own);
            Coordinator coordinator = root.coordinator;
            long local = this.localPositionOf(root.coordinates, relativeToSource);
            long position = root.position;
            long x = Float.floatToRawIntBits((int)(position >> 32));
            long offset = OffsetMath.minus(local, 0xffffffffL & Float.floatToRawIntBits((int)(position & 0xffffffffL)) | x << 32);
            if (!coordinator.getTailNode().attached) {
                Logger2.error("LayoutCoordinate operations are only valid when isAttached is true");
            }

            coordinator.onCoordinatesUsed();
            Coordinator parent = coordinator.parent;
            // Falls back to the root coordinator itself when that coordinator has no parent.
            return OffsetMath.plus(offset, (parent != null ? parent : coordinator).localPositionOf(source, 0L));
        }
    }

    public final long getOffsetInParent() {
        LookaheadLayer own = this.layer;
        LookaheadLayer root = LookaheadUtils.rootLayer(own);
        // Subtracts where the root coordinator's origin lands in the coordinator from where the
        // root layer's origin lands in lookahead space. For example, (30,0) minus (20,0) gives an
        // offset of (10,0).
        return OffsetMath.minus(this.localPositionOf(root.coordinates, 0L), own.coordinator.localPositionOf(root.coordinator, 0L));
    }

    @Override
    public final long localToWindow(long relativeToLocal) {
        // Applies the same shift as localToRoot, then maps the point to window space.
        return this.layer.coordinator.localToWindow(OffsetMath.plus(relativeToLocal, this.getOffsetInParent()));
    }
}
