/*
 * Holds one sheet's cells, column widths, row heights, merge rectangles, images and settings in
 * memory, then replays them onto a jxl writable sheet in writeTo. Cells are keyed by a packed row
 * and column number in a TreeMap, so a later cell at the same place replaces the earlier one and
 * cells come out row by row.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import jxl.write.WritableSheet;
import jxl.write.WriteException;

/**
 * A report sheet: cells, column widths (in characters), row heights (in twentieths of a point),
 * merged rows and images. Everything is handed to the workbook file on write.
 */
public final class ExcelSheet {
    public static final int DEFAULT_COLUMN_WIDTH = 8;

    public final String name;
    public final SheetSettings settings = new SheetSettings();
    public final Map<Long, ExcelCell> cells = new TreeMap<>();
    public final Map<Integer, Integer> columnWidths = new TreeMap<>();
    public final Map<Integer, Integer> rowHeights = new TreeMap<>();
    public final List<int[]> merges = new ArrayList<>();
    public final List<SheetImage> images = new ArrayList<>();

    public ExcelSheet(String name) {
        this.name = name;
    }

    /**
     * The row goes into the bits above 16 and the column into the low 16 bits, so column 3, row 2
     * gives (2 << 16) | 3 = 131075; for columns below 65536, sorting the keys sorts by row, then
     * by column.
     */
    private static long key(int column, int row) {
        return ((long) row << 16) | column;
    }

    public void addCell(ExcelCell cell) {
        cells.put(key(cell.column, cell.row), cell);
    }

    // The cell at that place, or an unattached blank one.
    public ExcelCell getCell(int column, int row) {
        ExcelCell cell = cells.get(key(column, row));
        // The blank cell is not put into the map, so changing it has no effect on what writeTo
        // emits.
        return cell != null ? cell : new BlankCell(column, row, null);
    }

    public int getColumnWidth(int column) {
        Integer width = columnWidths.get(column);
        return width != null ? width : DEFAULT_COLUMN_WIDTH;
    }

    public void setColumnWidth(int column, int width) {
        columnWidths.put(column, width);
    }

    public void setRowHeight(int row, int height) {
        rowHeights.put(row, height);
    }

    // Merges the cells of one row from column 0 to lastColumn.
    public void mergeRow(int row, int lastColumn, int lastRow) {
        // Stored as {firstColumn, firstRow, lastColumn, lastRow}; when lastRow is above row, the
        // rectangle spans several rows.
        merges.add(new int[]{0, row, lastColumn, lastRow});
    }

    public void addImage(SheetImage image) {
        images.add(image);
    }

    public void writeTo(WritableSheet sheet) throws WriteException {
        for (Map.Entry<Integer, Integer> entry : columnWidths.entrySet()) {
            sheet.setColumnView(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<Integer, Integer> entry : rowHeights.entrySet()) {
            sheet.setRowView(entry.getKey(), entry.getValue());
        }
        for (ExcelCell cell : cells.values()) {
            sheet.addCell(cell.toCell());
        }
        for (int[] merge : merges) {
            // A rectangle that covers only one cell, such as {0, 4, 0, 4}, is skipped rather than
            // merged.
            if (merge[2] > merge[0] || merge[3] > merge[1]) {
                sheet.mergeCells(merge[0], merge[1], merge[2], merge[3]);
            }
        }
        for (SheetImage image : images) {
            sheet.addImage(image.toImage());
        }
        settings.applyTo(sheet.getSettings());
    }
}
