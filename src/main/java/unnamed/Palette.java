package unnamed;

import jxl.format.Colour;

/**
 * A colour of the workbook palette, handed on to jxl's Colour; DEFAULT is black.
 */
public final class Palette {
    public static final Palette DEFAULT = new Palette(Colour.BLACK);

    public final Colour colour;

    public Palette(Colour colour) {
        this.colour = colour;
    }

    public int getValue() {
        return colour.getValue();
    }
}
