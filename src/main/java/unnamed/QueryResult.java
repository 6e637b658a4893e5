package unnamed;

import java.util.List;

/**
 * The purchases an owned-purchases query returned.
 */
public final class QueryResult {
    public final List purchases;

    public QueryResult(List purchases) {
        this.purchases = purchases;
    }
}
