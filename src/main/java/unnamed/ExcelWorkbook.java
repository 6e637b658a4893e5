/*
 * Collects sheets and palette colours for one output file and produces the file only when write()
 * runs. write() creates the jxl workbook, recolours it, fills it sheet by sheet in list order and
 * writes it, and close() must follow to release it.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jxl.Workbook;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/**
 * A report workbook bound to its file. Sheets and palette changes are kept until write().
 */
public final class ExcelWorkbook {
    public final File file;
    public final WorkbookOptions options;
    public final List<ExcelSheet> sheets = new ArrayList<>();
    public final Map<CellColour, int[]> palette = new LinkedHashMap<>();
    private WritableWorkbook workbook;

    public ExcelWorkbook(File file, WorkbookOptions options) {
        this.file = file;
        this.options = options;
    }

    public ExcelSheet createSheet(String name) {
        // A null or empty name becomes "Sheet" plus the position the sheet will take, so with two
        // sheets already present the new one is "Sheet3".
        ExcelSheet sheet = new ExcelSheet(name == null || name.isEmpty() ? "Sheet" + (sheets.size() + 1) : name);
        sheets.add(sheet);
        return sheet;
    }

    public void setColourRGB(CellColour colour, int red, int green, int blue) {
        palette.put(colour, new int[]{red, green, blue});
    }

    public void write() throws IOException {
        workbook = Workbook.createWorkbook(file, options.toSettings());
        for (Map.Entry<CellColour, int[]> entry : palette.entrySet()) {
            int[] rgb = entry.getValue();
            workbook.setColourRGB(entry.getKey().colour, rgb[0], rgb[1], rgb[2]);
        }
        try {
            for (int i = 0; i < sheets.size(); i++) {
                sheets.get(i).writeTo(workbook.createSheet(sheets.get(i).name, i));
            }
        } catch (WriteException e) {
            // jxl write failures surface as an IOException that keeps the original as its cause,
            // so callers handle a single exception type.
            throw new IOException(e.getMessage(), e);
        }
        workbook.write();
    }

    public void close() throws IOException {
        if (workbook == null) {
            return;
        }
        try {
            workbook.close();
        } catch (WriteException e) {
            throw new IOException(e.getMessage(), e);
        } finally {
            // Clearing the field in finally means that a second close(), or one after a failed
            // close, returns at once.
            workbook = null;
        }
    }
}
