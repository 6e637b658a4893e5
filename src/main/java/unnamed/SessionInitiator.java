package unnamed;

/** SKELETON */
public class SessionInitiator {
}
