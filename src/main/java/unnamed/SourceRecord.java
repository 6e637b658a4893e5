package unnamed;

/**
 * A record read from a spreadsheet file: its type and its data.
 */
public final class SourceRecord {
    public final int type;
    public final byte[] data;

    public SourceRecord(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }
}
