package unnamed;

/** SKELETON */
public class HashUtils {
}
