package unnamed;

/** SKELETON */
public class ValueErrors {
}
