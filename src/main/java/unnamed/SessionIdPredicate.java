package unnamed;

/** SKELETON */
public class SessionIdPredicate {
}
