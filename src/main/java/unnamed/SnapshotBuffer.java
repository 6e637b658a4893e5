package unnamed;

import java.util.ArrayList;

/** The objects read in one pass of a snapshot flow. */
public final class SnapshotBuffer extends ArrayList<Object> {
    public SnapshotBuffer() {
        super(SnapshotBufferDefaults.capacity);
    }
}
