package unnamed;

/** Defaults of {@link WatchSet}: initMarker is read to make sure they are set up. */
public final class WatchSetDefaults {
    public static final int initMarker = 0;

    private WatchSetDefaults() {
    }
}
