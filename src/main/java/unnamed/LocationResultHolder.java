package unnamed;

/** SKELETON */
public class LocationResultHolder {
}
