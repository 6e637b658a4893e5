package unnamed;

/** SKELETON */
public class BoundaryReflection {
}
