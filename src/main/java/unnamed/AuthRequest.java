package unnamed;

/** SKELETON */
public class AuthRequest {
}
