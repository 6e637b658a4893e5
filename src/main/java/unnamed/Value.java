package unnamed;

/** SKELETON */
public class Value {
}
