package unnamed;

/**
 * How a cell shows its number or date.
 */
public abstract class DisplayFormat {
    public abstract jxl.biff.DisplayFormat toFormat();
}
