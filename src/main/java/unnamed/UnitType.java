package unnamed;

/** The unit of a text size, as its raw packed value (0 unspecified, 1 << 32 sp, 2 << 32 em). */
public final class UnitType {
    public final long value;

    public UnitType(long value) {
        this.value = value;
    }

    public static boolean sameRaw(long a, long b) {
        return a == b;
    }
}
