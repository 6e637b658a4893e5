package unnamed;

// SKELETON
public class AnalyticsLogger {
}
