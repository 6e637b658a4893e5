package unnamed;

/**
 * The analytics connector a component container hands out.
 */
public interface AnalyticsHandle extends AnalyticsKey {
}
