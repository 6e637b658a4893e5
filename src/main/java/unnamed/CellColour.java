package unnamed;

import jxl.format.Colour;

/**
 * A named palette slot of the report workbook. The workbook may redefine each slot's RGB value.
 */
public final class CellColour {
    public static final CellColour DARK = new CellColour(Colour.DARK_BLUE2);
    public static final CellColour LIGHT = new CellColour(Colour.PALE_BLUE);
    public static final CellColour PALE = new CellColour(Colour.ICE_BLUE);
    public static final CellColour GRID = new CellColour(Colour.GREY_25_PERCENT);
    public static final CellColour MUTED = new CellColour(Colour.GREY_50_PERCENT);
    public static final CellColour OUTLINE = new CellColour(Colour.BLACK);
    public static final CellColour BASE = new CellColour(Colour.WHITE);

    public final Colour colour;

    public CellColour(Colour colour) {
        this.colour = colour;
    }
}
