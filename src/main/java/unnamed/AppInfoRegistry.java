package unnamed;

/** SKELETON */
public class AppInfoRegistry {
}
