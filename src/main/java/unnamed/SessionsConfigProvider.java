package unnamed;

/** SKELETON */
public interface SessionsConfigProvider {
}
