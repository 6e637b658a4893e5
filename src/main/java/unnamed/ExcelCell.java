package unnamed;

import jxl.write.WritableCell;
import jxl.write.WriteException;

/**
 * One cell of a report sheet, at a column and row, with an optional format.
 */
public abstract class ExcelCell {
    public final int column;
    public final int row;
    public CellFormat format;

    public ExcelCell(int column, int row, CellFormat format) {
        this.column = column;
        this.row = row;
        this.format = format;
    }

    public abstract TypeConstant getType();

    public abstract String getContents();

    public void setFormat(CellFormat format) {
        this.format = format;
    }

    // The display format of this cell's style, or null for the general one.
    public DisplayFormat getDisplayFormat() {
        return format != null ? format.display : null;
    }

    public abstract WritableCell toCell() throws WriteException;
}
