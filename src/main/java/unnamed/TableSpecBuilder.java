package unnamed;

/**
 * Collects a table's counts, column names and column specs for a TableSpec.
 */
public final class TableSpecBuilder {
    public int rowCount;
    public int columnCount;
    public String[] columnNames;
    public ColumnSpec[] columnSpecs;
}
