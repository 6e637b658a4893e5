package unnamed;

/**
 * How a spreadsheet file is read: biff8 for Excel 97 and later records, else the older layout.
 */
public final class ReadSettings {
    public final boolean biff8;

    public ReadSettings(boolean biff8) {
        this.biff8 = biff8;
    }
}
