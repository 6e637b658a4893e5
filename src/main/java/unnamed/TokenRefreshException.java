package unnamed;

/** SKELETON */
public class TokenRefreshException {
}
