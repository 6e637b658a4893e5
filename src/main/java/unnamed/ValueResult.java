/*
 * Wraps a single value with value-based equality and hashing. SENTINEL is one shared
 * FailedChannelResult. nullIfSentinel maps any FailedChannelResult to null and returns other
 * objects unchanged. toString defers to a ClosedChannelResult's own text and otherwise prints
 * Value(...).
 */
package unnamed;

public final class ValueResult {
    public static final FailedChannelResult SENTINEL;
    public final Object value;

    static {
        SENTINEL = new FailedChannelResult();
    }

    public ValueResult(Object object) {
        this.value = object;
    }

    public static final Object nullIfSentinel(Object object) {
        if (object instanceof FailedChannelResult) {
            object = null;
        }
        return object;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ValueResult && ObjectHelpers.d(this.value, ((ValueResult) object).value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object object = this.value;
        // A null value hashes to 0.
        int n = object == null ? 0 : object.hashCode();
        return n;
    }

    @Override
    public final String toString() {
        Object object = this.value;
        if (object instanceof ClosedChannelResult) {
            return ((ClosedChannelResult) object).toString();
        }
        // For example, a value of 5 prints as Value(5).
        return "Value(" + object + ")";
    }
}
