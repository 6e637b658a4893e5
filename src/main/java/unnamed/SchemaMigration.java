package unnamed;

/**
 * A database migration from one schema version to another.
 */
public abstract class SchemaMigration {
    public final int startVersion;
    public final int endVersion;

    protected SchemaMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    @Override
    public String toString() {
        return "Migration " + startVersion + " -> " + endVersion;
    }
}
