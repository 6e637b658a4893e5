package unnamed;

/**
 * One row of a report table: the printed text and the numeric value of each column.
 */
public final class ReportRow {
    public final String[] cells;
    public final double[] values;
    public boolean bold;

    public ReportRow(int columns) {
        this.cells = new String[columns];
        this.values = new double[columns];
        java.util.Arrays.fill(cells, "");
    }
}
