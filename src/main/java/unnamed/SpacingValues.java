/*
 * A value object for four side spacings. equals, hashCode and toString all use the four floats in
 * start, top, end, bottom order.
 */
package unnamed;

/** Spacing on the four sides, in dp. */
public final class SpacingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public SpacingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpacingValues)) {
            return false;
        }
        SpacingValues that = (SpacingValues) other;
        // Float.compare, unlike ==, treats NaN as equal to NaN and tells 0.0 from -0.0. This
        // matches Float.hashCode, so equal objects always hash alike.
        return Float.compare(start, that.start) == 0 && Float.compare(top, that.top) == 0
                && Float.compare(end, that.end) == 0 && Float.compare(bottom, that.bottom) == 0;
    }

    @Override
    public int hashCode() {
        // Folds start first, then each later side, using the usual multiplier of 31.
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "SpacingValues(start=" + start + ", top=" + top + ", end=" + end + ", bottom=" + bottom + ")";
    }
}
