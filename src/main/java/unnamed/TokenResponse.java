package unnamed;

/** SKELETON */
public class TokenResponse {
}
