package unnamed;

/** Holds a single 64-bit number. */
public final class LongValue2 {
    public final long value;

    public LongValue2(long value) {
        this.value = value;
    }

}
