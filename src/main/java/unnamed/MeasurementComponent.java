package unnamed;

/** SKELETON */
public class MeasurementComponent {
}
