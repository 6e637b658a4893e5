package unnamed;

import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.write.WritableFont;

/**
 * Placeholder formats and fonts that cells name before they join a workbook; the workbook's
 * FormatStore then gives its own shared instances in their place.
 */
public final class StandardFormats {
    public static final WritableFont DEFAULT_FONT = new WritableFont(WritableFont.ARIAL);
    public static final WritableFont ALTERNATE_FONT = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD, false, UnderlineStyle.SINGLE, Colour.BLUE);
    public static final CellFormatRecord DEFAULT_STYLE = new CellFormatRecord(DEFAULT_FONT);
    public static final CellFormatRecord ALTERNATE_STYLE = new CellFormatRecord(ALTERNATE_FONT);
    public static final CellFormatRecord PLAIN_STYLE = new CellFormatRecord(DEFAULT_FONT);

    private StandardFormats() {
    }
}
