package unnamed;

/** Compares text size units. */
public final class UnitTypes {
    private UnitTypes() {
    }

    public static boolean isSameType(long a, long b) {
        return a == b;
    }
}
