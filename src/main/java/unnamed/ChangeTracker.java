/*
 * Remembers the last two positions and a packed pair of ints; update reports whether any of them
 * differs from the previous call or whether an array was supplied.
 */
package unnamed;

public final class ChangeTracker {
    public final HistoryBuffer history;
    public long anchor;
    public long lastKey;
    public long lastX;
    public long lastY;

    public ChangeTracker() {
        HistoryBuffer emptyHistory = HistoryDefaults.empty;
        this.history = new HistoryBuffer();
        this.anchor = -1L;
        this.lastX = 0L;
        this.lastY = 0L;
    }

    public final boolean update(long j, long j2, float[] fArr, int i, int i2) {
        boolean z;
        if (!PackedLongs.equal(j2, this.lastX)) {
            this.lastX = j2;
            z = true;
        } else {
            z = false;
        }
        if (!PackedLongs.equal(j, this.lastY)) {
            this.lastY = j;
            z = true;
        }
        if (fArr != null) {
            z = true;
        }
        // Packs i into the high 32 bits and i2, masked to unsigned, into the low 32: i=2, i2=3
        // gives 8589934595. The mask stops a negative i2 from overwriting i's bits. Because
        // lastKey starts at 0, a first call with i=0 and i2=0 is not a key change.
        long j3 = (i2 & 4294967295L) | ((long) i << 32);
        if (j3 != this.lastKey) {
            this.lastKey = j3;
            return true;
        }
        return z;
    }
}
