package unnamed;

/**
 * What the sheets of one workbook share: its fonts and formats.
 */
public final class WorkbookContext {
    public final FormatStore formatStore;

    public WorkbookContext(FormatStore formatStore) {
        this.formatStore = formatStore;
    }
}
