package unnamed;

/** SKELETON */
public class BoundaryAdapter {
}
