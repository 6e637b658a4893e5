package unnamed;

/** SKELETON */
public class DurationConversions {
}
