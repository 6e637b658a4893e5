package unnamed;

/** SKELETON */
public class LocationClient {
}
