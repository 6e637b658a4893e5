package unnamed;

/** SKELETON */
public class MeasurementUtils {
}
