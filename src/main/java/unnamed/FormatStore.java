/*
 * Creates each Arial font and cell format on its first request and returns that same object
 * afterwards, so all callers of one store share it. The default and date formats both wrap the
 * default font, which they get through getDefaultFont.
 */
package unnamed;

import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.write.WritableFont;

/**
 * A workbook's shared fonts and formats, made when first asked for.
 */
public final class FormatStore {
    public FontFormat alternateFontFormat;
    public FontFormat defaultFontFormat;
    private WritableFont defaultFont;
    private WritableFont alternateFont;
    private CellFormatRecord defaultFormat;
    private CellFormatRecord mappedFormat;

    /**
     * Every getter is synchronized on the store, so two threads cannot both create the same
     * object. The nested getDefaultFont call inside the format getters re-enters the lock they
     * already hold.
     */
    public synchronized WritableFont getDefaultFont() {
        if (defaultFont == null) {
            defaultFont = new WritableFont(WritableFont.ARIAL);
        }
        return defaultFont;
    }

    /** The link font: blue and underlined. */
    public synchronized WritableFont getAlternateFont() {
        if (alternateFont == null) {
            alternateFont = new WritableFont(WritableFont.ARIAL, 10, WritableFont.NO_BOLD, false, UnderlineStyle.SINGLE, Colour.BLUE);
        }
        return alternateFont;
    }

    public synchronized CellFormatRecord getDefaultFormat() {
        if (defaultFormat == null) {
            defaultFormat = new FontFormat(getDefaultFont(), DisplayPatterns.STANDARD);
        }
        return defaultFormat;
    }

    /** The date format. */
    public synchronized CellFormatRecord getMappedFormat() {
        if (mappedFormat == null) {
            mappedFormat = new FontFormat(getDefaultFont(), new DisplayPatterns("d/m/yy"));
        }
        return mappedFormat;
    }
}
