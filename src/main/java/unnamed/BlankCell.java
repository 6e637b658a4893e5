/*
 * Writes a cell that carries only formatting: getType reports EMPTY, getContents gives the empty
 * string, and toCell builds a jxl Blank at the same column and row.
 */
package unnamed;

import jxl.write.Blank;
import jxl.write.WritableCell;
import jxl.write.WriteException;

/**
 * A cell with a format and no value.
 */
public class BlankCell extends ExcelCell {
    public BlankCell(int column, int row, CellFormat format) {
        super(column, row, format);
    }

    @Override
    public TypeConstant getType() {
        return TypeConstant.EMPTY;
    }

    @Override
    public String getContents() {
        return "";
    }

    @Override
    public WritableCell toCell() throws WriteException {
        // Without a format, the two-argument Blank constructor is used.
        return format != null ? new Blank(column, row, format.toFormat()) : new Blank(column, row);
    }
}
