package unnamed;

/** SKELETON */
public class SessionRequest {
}
