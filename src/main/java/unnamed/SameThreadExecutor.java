package unnamed;

/** SKELETON */
public class SameThreadExecutor {
}
