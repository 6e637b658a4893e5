package unnamed;

/**
 * One column of a CREATE TABLE statement: its name and SQLite type.
 */
public final class ColumnDef {
    public final String name;
    public final String type;

    public ColumnDef(String name, String type) {
        this.name = name;
        this.type = type;
    }
}
