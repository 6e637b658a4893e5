package unnamed;

/** SKELETON */
public class TokenRequest {
}
