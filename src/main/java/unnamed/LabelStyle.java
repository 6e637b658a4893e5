package unnamed;

/**
 * The style a label cell starts with before a format is set.
 */
public final class LabelStyle {
    public static final LabelStyle DEFAULT = new LabelStyle(null);

    public final CellFormat format;

    public LabelStyle(CellFormat format) {
        this.format = format;
    }
}
