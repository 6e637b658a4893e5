package unnamed;

/**
 * Told the result of an owned-purchases query that succeeded.
 */
public interface SuccessListener {
    void onSuccess(ConfigItem result, QueryResult purchases);
}
