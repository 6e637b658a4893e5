package unnamed;

/** Looks values up in the app database for the currency guess: kind 1 asks whether a currency is known. */
public final class DatabaseLookup {
    public final DatabaseHelper database;
    public final int kind;

    public DatabaseLookup(DatabaseHelper database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    public boolean contains(String isoCode) {
        return database.currency_exists(isoCode);
    }
}
