package unnamed;

/** SKELETON */
public interface AnalyticsRegistry {
}
