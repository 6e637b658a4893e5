/*
 * Creates any missing parent directories of the target file, then opens a new workbook on it.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Opens a new report workbook on a file.
 */
public final class WorkbookFactory {
    private WorkbookFactory() {
    }

    public static ExcelWorkbook create(File file, WorkbookOptions options) throws IOException {
        File parent = file.getAbsoluteFile().getParentFile();
        // The absolute path is used so that a bare file name still resolves to a parent; a failed
        // mkdirs becomes an IOException.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        return new ExcelWorkbook(file, options);
    }
}
