/*
 * Wraps a date as a spreadsheet cell. A null date becomes a blank cell; any other date becomes a
 * DateTime shifted by the default zone's offset.
 */
package unnamed;

import java.util.Date;
import java.util.TimeZone;

import jxl.write.DateTime;
import jxl.write.WritableCell;
import jxl.write.WriteException;

/**
 * A date or time cell. The workbook keeps local time, so the zone offset is added when written.
 */
public class DateCell extends ExcelCell {
    public static final CellFormat DEFAULT_FORMAT = new CellFormat(DateFormats.DATE);

    public final Date date;

    public DateCell(int column, int row, Date date, CellFormat format) {
        super(column, row, format);
        this.date = date;
    }

    @Override
    public TypeConstant getType() {
        // Spreadsheet dates are stored as numbers, so the cell reports the number type.
        return TypeConstant.NUMBER;
    }

    @Override
    public String getContents() {
        return date == null ? "" : date.toString();
    }

    @Override
    public WritableCell toCell() throws WriteException {
        if (date == null) {
            return new BlankCell(column, row, format).toCell();
        }
        long time = date.getTime();
        // The offset is taken at the instant itself, so daylight saving applies. For example, at
        // UTC-5 a 12:00 UTC time becomes a 07:00 value.
        Date local = new Date(time + TimeZone.getDefault().getOffset(time));
        return new DateTime(column, row, local, (format != null ? format : new CellFormat(DEFAULT_FORMAT)).toFormat());
    }
}
