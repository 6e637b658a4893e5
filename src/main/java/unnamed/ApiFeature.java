package unnamed;

/** SKELETON */
public class ApiFeature {
}
