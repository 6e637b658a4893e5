package unnamed;

/** SKELETON */
public class DefaultDispatcher {
}
