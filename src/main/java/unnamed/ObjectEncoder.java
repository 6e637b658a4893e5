package unnamed;

/** SKELETON */
public class ObjectEncoder {
}
