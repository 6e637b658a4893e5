/*
 * Wraps another TripleInterpolator and delays it by a fixed offset. Before the offset it returns
 * one of its inputs unchanged; after it, the delegate gets time minus the offset. computeIndex
 * adds the offset to the delegate's result, and equality uses both the delegate and the offset.
 */
package unnamed;

public final class OffsetTransition implements TripleInterpolator {

    public final TripleInterpolator delegate;
    public final long offset;

    public OffsetTransition(TripleInterpolator delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final Timeline resolve(long time, Timeline initialValue, Timeline targetValue, Timeline initialVelocity) {
        long offset = this.offset;
        // Before the offset, resolve returns initialVelocity while resolveAlternate returns
        // initialValue; with offset 100, time 250 passes 150 to the delegate and time 99 returns
        // the input directly.
        if (time < offset) {
            return initialVelocity;
        }
        return this.delegate.resolve(time - offset, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final Timeline resolveAlternate(long time, Timeline initialValue, Timeline targetValue, Timeline initialVelocity) {
        long offset = this.offset;
        if (time < offset) {
            return initialValue;
        }
        return this.delegate.resolveAlternate(time - offset, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof OffsetTransition)) {
            return false;
        }
        OffsetTransition offsetTransition = (OffsetTransition) obj;
        return offsetTransition.offset == this.offset && ObjectUtils.areEqual(offsetTransition.delegate, this.delegate);
    }

    @Override
    public final long computeIndex(Timeline initialValue, Timeline targetValue, Timeline initialVelocity) {
        // A delegate result of 400 with offset 100 gives 500.
        return this.delegate.computeIndex(initialValue, targetValue, initialVelocity) + this.offset;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal instances have equal hashes.
        return Long.hashCode(this.offset) + (this.delegate.hashCode() * 31);
    }
}
