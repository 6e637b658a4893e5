package unnamed;

import jxl.format.Border;

/**
 * Which edges of a cell a border applies to.
 */
public final class BorderSide {
    public static final BorderSide ALL = new BorderSide(Border.ALL);
    public static final BorderSide TOP = new BorderSide(Border.TOP);
    public static final BorderSide BOTTOM = new BorderSide(Border.BOTTOM);

    public final Border border;

    public BorderSide(Border border) {
        this.border = border;
    }
}
