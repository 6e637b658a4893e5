package unnamed;

/** SKELETON */
public class MeasurementHub {
}
