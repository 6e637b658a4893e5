package unnamed;

/** SKELETON */
public class ProcessUtils {
}
