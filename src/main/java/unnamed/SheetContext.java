package unnamed;

/**
 * The sheet a cell is written in, and its workbook.
 */
public final class SheetContext {
    public final WorkbookContext workbook;

    public SheetContext(WorkbookContext workbook) {
        this.workbook = workbook;
    }
}
