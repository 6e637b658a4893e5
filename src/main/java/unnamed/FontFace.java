package unnamed;

import jxl.write.WritableFont;

/**
 * Font family of a report cell.
 */
public final class FontFace {
    public final WritableFont.FontName name;

    public FontFace(WritableFont.FontName name) {
        this.name = name;
    }
}
