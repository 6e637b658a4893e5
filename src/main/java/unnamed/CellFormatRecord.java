package unnamed;

import jxl.write.WritableFont;

/**
 * A cell format (XF record): its font, and its index in the workbook once registered.
 */
public class CellFormatRecord {
    public WritableFont font;
    public int index;
    public boolean registered;

    public CellFormatRecord(WritableFont font) {
        this.font = font;
    }

    public final WritableFont getFont() {
        return font;
    }
}
