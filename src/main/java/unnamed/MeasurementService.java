package unnamed;

/** SKELETON */
public class MeasurementService {
}
