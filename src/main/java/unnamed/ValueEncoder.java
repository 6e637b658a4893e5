package unnamed;

/** SKELETON */
public class ValueEncoder {
}
