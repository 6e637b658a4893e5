package unnamed;

/**
 * The type of a spreadsheet (BIFF) record: its 16-bit record number, which is written before the
 * record's data.
 */
public final class BufferSource {
    /** The extended-format (XF) record, the type of cell format records. */
    public static final BufferSource DEFAULT = new BufferSource(0xE0);

    public final int value;

    public BufferSource(int value) {
        this.value = value;
    }
}
