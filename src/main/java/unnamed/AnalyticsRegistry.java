package unnamed;

/**
 * Registers an analytics listener for an origin; the handle is null when none was registered.
 */
public interface AnalyticsRegistry {
    MessageFieldNames getListener(String origin, ExpenseUtils listener);
}
