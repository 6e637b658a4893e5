package unnamed;

import java.util.ArrayList;

/**
 * The cell formats of a workbook, in index order. The file format allows at most 4050.
 */
public final class FormatList {
    public static final int MAX_FORMATS = 4050;

    public final ArrayList<CellFormatRecord> formats = new ArrayList<>();

    public synchronized void add(CellFormatRecord format) throws FormatLimitException {
        if (format.registered) {
            return;
        }
        if (formats.size() >= MAX_FORMATS) {
            throw new FormatLimitException();
        }
        format.index = formats.size();
        format.registered = true;
        formats.add(format);
    }
}
