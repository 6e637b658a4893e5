package unnamed;

/** SKELETON */
public class StatusUtils {
}
