package unnamed;

/** SKELETON */
public class TagLogger {
}
