package unnamed;

/** SKELETON */
public interface AuthProvider {
}
