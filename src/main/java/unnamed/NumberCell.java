/*
 * A spreadsheet cell holding a double, which toCell turns into a jxl Number at its column and row.
 */
package unnamed;

import jxl.write.Number;
import jxl.write.WritableCell;
import jxl.write.WriteException;

/**
 * A number cell.
 */
public class NumberCell extends ExcelCell {
    public static final CellFormat DEFAULT_FORMAT = new CellFormat(new BuiltinNumberFormat(jxl.write.NumberFormats.DEFAULT));

    public final double value;

    public NumberCell(int column, int row, double value, CellFormat format) {
        super(column, row, format);
        this.value = value;
    }

    @Override
    public TypeConstant getType() {
        return TypeConstant.NUMBER;
    }

    @Override
    public String getContents() {
        // String.valueOf gives Java's double text, not the cell's formatted display: 3 becomes
        // 3.0.
        return String.valueOf(value);
    }

    @Override
    public WritableCell toCell() throws WriteException {
        // When no format was given, a new CellFormat made from DEFAULT_FORMAT is used.
        return new Number(column, row, value, (format != null ? format : new CellFormat(DEFAULT_FORMAT)).toFormat());
    }
}
