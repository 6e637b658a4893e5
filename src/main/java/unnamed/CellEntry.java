package unnamed;

/**
 * A spreadsheet cell: its column (width), its row (height) and its format.
 */
public interface CellEntry {
    CellFormatRecord getFormat();

    void setFormat(CellFormatRecord format);

    int getWidth();

    int getHeight();
}
