/*
 * A one-argument function whose kind selects a calculation from an AnchorPosition, the shared
 * OffsetState and a stored offset. Kind 0 returns the offset, passed through the start or end
 * spec's transform for positions 0 and 2. Any other kind returns an IntOffsetValue that is zero
 * unless the state's target and current alignments differ. In that case, for position 2, it is the
 * difference between aligning the transformed offset under each alignment.
 */
package unnamed;

public final class OffsetLambda extends BaseLambda implements Invokable {
    /**
     * 0 selects the offset calculation; any other value selects the alignment delta.
     */
    public final int kind;
    public final OffsetState state;
    public final long offset;

    public OffsetLambda(OffsetState state, long offset, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object result = null;
        OffsetState state = this.state;
        switch (kind) {
            case 0:
                int position = ((AnchorPosition) obj).ordinal();
                long value = this.offset;
                // Ordinal 1 skips both branches, so the offset comes back unchanged: offset 10 at
                // position 1 yields LongValue(10).
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            // An ordinal above 2 returns null instead of a value.
                            Assertions.unreachable();
                            return result;
                        }
                        OffsetTransform pixelOffset = state.endSpec.data.offsetTransform;
                        // A missing offsetTransform, or a null transform inside it, leaves the
                        // value untransformed.
                        if (pixelOffset != null) {
                            Invokable transform = pixelOffset.transform;
                            if (transform != null) {
                                value = ((LongValue) transform.invoke(new LongValue(value))).value;
                            }
                        }
                    }
                } else {
                    OffsetTransform pixelOffset = state.startSpec.data.offsetTransform;
                    if (pixelOffset != null) {
                        Invokable transform = pixelOffset.transform;
                        if (transform != null) {
                            value = ((LongValue) transform.invoke(new LongValue(value))).value;
                        }
                    }
                }
                return new LongValue(value);
            default:
                AnchorPosition curveEndpoint = (AnchorPosition) obj;
                long delta = 0;
                // Zero is returned when either alignment is null or the two are equal, before any
                // transform runs.
                if (state.alignment != null && state.currentAlignment() != null && !ObjectUtils.areEqual(state.alignment, state.currentAlignment())) {
                    int ordinal = curveEndpoint.ordinal();
                    // Positions 0 and 1 keep delta at zero; only position 2 computes a shift.
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            Assertions.unreachable();
                            return result;
                        }
                        OffsetTransform delegateCurveModifier = state.endSpec.data.offsetTransform;
                        if (delegateCurveModifier != null) {
                            long baseOffset = this.offset;
                            long transformed = ((LongValue) delegateCurveModifier.transform.invoke(new LongValue(baseOffset))).value;
                            Alignment currentAlignment = state.currentAlignment();
                            currentAlignment.getClass();
                            LayoutDirection layoutDirection = LayoutDirection.Ltr;
                            long offsetRelativeTo = currentAlignment.align(baseOffset, transformed, layoutDirection);
                            Alignment targetAlignment = state.alignment;
                            targetAlignment.getClass();
                            long l = targetAlignment.align(baseOffset, transformed, layoutDirection);
                            // Delta is the current alignment's result minus the target's, both
                            // computed from the same base and transformed offsets in left-to-right
                            // direction.
                            delta = IntOffsetValue.subtract(offsetRelativeTo, l);
                        }
                    }
                }
                return new IntOffsetValue(delta);
        }
    }
}
