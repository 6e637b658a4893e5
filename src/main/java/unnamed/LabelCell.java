/*
 * Text cell of a jxl sheet that becomes a Label when it is written.
 */
package unnamed;

import jxl.write.Label;
import jxl.write.WritableCell;
import jxl.write.WriteException;

/**
 * A text cell.
 */
public class LabelCell extends ExcelCell {
    public String text;

    public LabelCell(int column, int row, String text, CellFormat format) {
        super(column, row, format);
        // Null text is replaced by an empty string.
        this.text = text == null ? "" : text;
    }

    public LabelCell(LabelStyle style, int column, int row) {
        // Takes the style's format, which is null for LabelStyle.DEFAULT.
        super(column, row, style.format);
        this.text = "";
    }

    @Override
    public TypeConstant getType() {
        return TypeConstant.LABEL;
    }

    @Override
    public String getContents() {
        return text;
    }

    @Override
    public WritableCell toCell() throws WriteException {
        // Without a format, the plain Label constructor is used and no format conversion happens.
        return format != null ? new Label(column, row, text, format.toFormat()) : new Label(column, row, text);
    }
}
