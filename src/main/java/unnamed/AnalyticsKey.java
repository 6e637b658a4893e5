package unnamed;

/**
 * The component key under which the analytics connector is handed out.
 */
public interface AnalyticsKey {
}
