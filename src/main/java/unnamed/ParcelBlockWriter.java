/*
 * Lays out and scans blocks in a Parcel, each headed by an int size and an int id. beginBlock
 * writes a header with size 0 and patches the previous block's size once the next one starts.
 * seekTo walks headers from position towards endOffset. copy makes a nested writer over the same
 * parcel with a prefix two spaces longer and the same three holders.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelBlockWriter extends ParcelWriterBase {
    /**
     * Maps a block id to the parcel offset of that block's size slot.
     */
    public final SparseIntArray blockStarts;
    public int currentBlock;
    public int currentKey;
    public final Parcel parcel;
    public final int startOffset;
    public final int endOffset;
    public int position;
    public final String prefix;

    public ParcelBlockWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new IntHolder(0), new IntHolder(0), new IntHolder(0));
    }

    @Override
    public final ParcelBlockWriter copy() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int position = this.position;
        // After a matching seekTo, position is the end of the found block and the parcel sits just
        // past its header, so the child spans that block's body. Before any read, the child spans
        // to the parent's end.
        int end = (position == startOffset) ? endOffset : position;
        String prefixText = StringUtils.concat(new StringBuilder(), prefix, "  ");
        IntHolder holderB = this.secondHolder;
        IntHolder holderC = this.thirdHolder;
        return new ParcelBlockWriter(parcel, dataPosition, end, prefixText, firstHolder, holderB, holderC);
    }

    @Override
    public final boolean seekTo(int key) {
        // Walk the size-prefixed blocks until the requested key is reached or passed
        while (true) {
            int position = this.position;
            int currentKey = this.currentKey;
            if (position >= endOffset) {
                return currentKey == key;
            }
            if (currentKey == key) {
                break;
            }
            // Keys compare as strings: seeking 9 from 10 keeps scanning because "10" sorts first,
            // but seeking 40 from 5 stops at once.
            if (String.valueOf(currentKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            int readStart = this.position;
            Parcel parcel = this.parcel;
            parcel.setDataPosition(readStart);
            int size = parcel.readInt();
            this.currentKey = parcel.readInt();
            // size is measured from the size slot, so adding it lands on the next header.
            this.position += size;
        }
        return true;
    }

    @Override
    public final void beginBlock(int blockId) {
        int prevBlock = this.currentBlock;
        SparseIntArray blockStarts = this.blockStarts;
        Parcel parcel = this.parcel;
        // Patch the size of the previous block before starting a new one
        if (prevBlock >= 0) {
            int prevStart = blockStarts.get(prevBlock);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(prevStart);
            // The size includes the 8 header bytes: a block begun at 100 with data now at 140
            // records 40.
            parcel.writeInt(dataPosition - prevStart);
            parcel.setDataPosition(dataPosition);
        }
        this.currentBlock = blockId;
        blockStarts.put(blockId, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(blockId);
    }

    public ParcelBlockWriter(Parcel parcel, int startOffset, int endOffset, String prefix, IntHolder holderA, IntHolder holderB, IntHolder holderC) {
        super(holderA, holderB, holderC);
        this.blockStarts = new SparseIntArray();
        // -1 marks no open block and no key read yet.
        this.currentBlock = -1;
        this.currentKey = -1;
        this.parcel = parcel;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.position = startOffset;
        this.prefix = prefix;
    }
}
