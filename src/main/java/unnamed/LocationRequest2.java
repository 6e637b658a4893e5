package unnamed;

/** SKELETON */
public class LocationRequest2 {
}
