package unnamed;

/**
 * The base of a versioned parcel: the shared caches of its reads, writes and parcelizers, and the
 * block operations each parcel format implements.
 */
public abstract class ParcelWriterBase {
    public final IntHolder firstHolder;
    public final IntHolder secondHolder;
    public final IntHolder thirdHolder;

    protected ParcelWriterBase(IntHolder firstHolder, IntHolder secondHolder, IntHolder thirdHolder) {
        this.firstHolder = firstHolder;
        this.secondHolder = secondHolder;
        this.thirdHolder = thirdHolder;
    }

    /** A parcel reading the current block only. */
    public abstract ParcelWriterBase copy();

    /** Moves to the block of the key; false when there is none. */
    public abstract boolean seekTo(int key);

    public abstract void beginBlock(int blockId);
}
