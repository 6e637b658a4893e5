package unnamed;

/** SKELETON */
public class MapFactory {
}
