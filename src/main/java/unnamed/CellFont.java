/*
 * Holds a report font as plain values and builds a JXL WritableFont from them on each toFont call.
 * The face is always the Arial constant. Colour is the only field that can change, and only a
 * value set before toFont is used.
 */
package unnamed;

import jxl.write.WritableFont;
import jxl.write.WriteException;

/**
 * Font of a report cell: face, point size, weight and colour. A size of 0 or less means the
 * default size.
 */
public final class CellFont {
    public static final FontFace DEFAULT_FACE = new FontFace(WritableFont.ARIAL);
    public static final BoldStyle BOLD = new BoldStyle(true);
    public static final BoldStyle NORMAL = new BoldStyle(false);

    public final FontFace face;
    public final int size;
    public final BoldStyle weight;
    public CellColour colour;

    public CellFont(int size) {
        this(size, NORMAL);
    }

    public CellFont(int size, BoldStyle weight) {
        this.face = DEFAULT_FACE;
        // For example, new CellFont(0) gets WritableFont.DEFAULT_POINT_SIZE, while new
        // CellFont(12) keeps 12.
        this.size = size > 0 ? size : WritableFont.DEFAULT_POINT_SIZE;
        this.weight = weight;
    }

    public void setColour(CellColour colour) {
        this.colour = colour;
    }

    public WritableFont toFont() throws WriteException {
        WritableFont font = weight.bold
                ? new WritableFont(face.name, size, WritableFont.BOLD)
                : new WritableFont(face.name, size, WritableFont.NO_BOLD);
        // Without a colour the font keeps JXL's default colour.
        if (colour != null) {
            font.setColour(colour.colour);
        }
        return font;
    }
}
