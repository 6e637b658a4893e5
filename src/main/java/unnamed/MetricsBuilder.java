package unnamed;

/** SKELETON */
public class MetricsBuilder {
}
