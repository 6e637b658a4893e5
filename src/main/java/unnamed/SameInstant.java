/*
 * Shifting by any amount returns this same instance unchanged.
 */
package unnamed;

public final class SameInstant extends InstantBase {
    @Override
    public final InstantBase shift(long j) {
        return this;
    }
}
