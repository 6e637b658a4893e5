package unnamed;

/** SKELETON */
public class DefaultContexts {
}
