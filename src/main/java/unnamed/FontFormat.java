package unnamed;

import jxl.write.WritableFont;

/**
 * A cell format made of a font and a display pattern.
 */
public final class FontFormat extends CellFormatRecord {
    public final DisplayPatterns pattern;

    public FontFormat(WritableFont font, DisplayPatterns pattern) {
        super(font);
        this.pattern = pattern;
    }
}
