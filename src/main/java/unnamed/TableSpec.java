/*
 * Immutable table description, built either from name and spec arrays with row and column counts
 * fixed at 0, or from a TableSpecBuilder's fields; both constructors store the arrays as given,
 * without copying.
 */
package unnamed;

public final class TableSpec {

    public final int rowCount;
    public final int columnCount;
    public final String[] columnNames;
    public final ColumnSpec[] columnSpecs;

    public TableSpec(String[] columnNames, ColumnSpec[] columnSpecs) {
        this.rowCount = 0;
        this.columnCount = 0;
        this.columnNames = columnNames;
        this.columnSpecs = columnSpecs;
    }

    public TableSpec(TableSpecBuilder builder) {
        this.rowCount = builder.rowCount;
        this.columnCount = builder.columnCount;
        this.columnNames = builder.columnNames;
        this.columnSpecs = builder.columnSpecs;
    }
}
