package unnamed;

/** SKELETON */
public class AppMeasurementConfig {
}
