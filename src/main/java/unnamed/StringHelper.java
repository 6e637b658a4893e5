package unnamed;

/** SKELETON */
public class StringHelper {
}
