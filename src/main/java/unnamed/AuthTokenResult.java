package unnamed;

/** SKELETON */
public class AuthTokenResult {
}
