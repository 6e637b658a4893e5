package unnamed;

/** SKELETON */
public class SecurityConstants {
}
