package unnamed;

/** SKELETON */
public class IntTypedValue {
}
