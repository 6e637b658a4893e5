package unnamed;

/** SKELETON */
public class LocationJsonRequest {
}
