package unnamed;

/**
 * A reading of the wall clock, in milliseconds since the epoch.
 */
public final class WallClock {
    public final long millis;

    private WallClock(long millis) {
        this.millis = millis;
    }

    public static WallClock now() {
        return new WallClock(System.currentTimeMillis());
    }
}
