package unnamed;

/**
 * The last computed twilight state: whether it is night, and until when that answer holds.
 */
public final class TwilightCache {
    public boolean isNight;
    public long expiry;
}
