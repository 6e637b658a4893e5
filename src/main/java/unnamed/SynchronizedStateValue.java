package unnamed;

/** A state flow's value: i sets it when it still equals the expected value (or when that is null). */
public final class SynchronizedStateValue {
    private Object value;

    public SynchronizedStateValue(Object initial) {
        this.value = initial;
    }

    public final synchronized Object getValue() {
        return value;
    }

    public final synchronized boolean i(Object expected, Object update) {
        if (expected != null && !expected.equals(value)) {
            return false;
        }
        value = update;
        return true;
    }
}
