package unnamed;

/** SKELETON */
public class InstallSourceUtils {
}
