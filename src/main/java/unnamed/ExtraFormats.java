package unnamed;

/**
 * The placeholder of the date format, replaced by the workbook's own when a cell joins it.
 */
public final class ExtraFormats {
    public static final CellFormatRecord MAPPED = new CellFormatRecord(StandardFormats.DEFAULT_FONT);

    private ExtraFormats() {
    }
}
