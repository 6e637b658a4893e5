/*
 * Value holder for a progress bar's range whose current value and step count are fixed at 0.0 and
 * 0. Equality, hashing and text output therefore differ only by the stored FloatValueRange.
 */
package unnamed;

public final class ProgressBarRangeInfo {
    public final FloatValueRange range;

    public static final ProgressBarRangeInfo DEFAULT;

    static {
        DEFAULT = new ProgressBarRangeInfo(new FloatValueRange());
    }

    public ProgressBarRangeInfo(FloatValueRange range) {
        this.range = range;
        // The NaN check tests the constant current value 0.0, so it never fails.
        if (Float.isNaN(0.0F)) {
            Errors.fail("current must not be NaN");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof ProgressBarRangeInfo)) {
            return false;
        }

        final ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) object;

        if (!range.equals(progressBarRangeInfo.range)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the hash of current (0.0) with the range's hash, then multiplies by 31 once more,
        // where the zero step count adds nothing.
        return (Float.hashCode(0.0F) * 31 + range.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "ProgressBarRangeInfo(current=" + 0.0F + ", range=" + range + ", steps=" + 0 + ')';
    }
}
