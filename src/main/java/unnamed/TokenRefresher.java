package unnamed;

/** SKELETON */
public class TokenRefresher {
}
