package unnamed;

/** The starting capacity of a {@link SnapshotBuffer}. */
public final class SnapshotBufferDefaults {
    public static final int capacity = 16;

    private SnapshotBufferDefaults() {
    }
}
