package unnamed;

/** SKELETON */
public class AnalyticsSource {
}
