package unnamed;

/** A packed long value (an offset or a size) boxed as an object; DEFAULT is the unspecified value. */
public final class LongValue {
    public static final long DEFAULT = 0x7fc000007fc00000L;

    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongValue && ((LongValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "LongValue(" + value + ")";
    }
}
