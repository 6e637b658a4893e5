package unnamed;

/** SKELETON */
public class PrefixUtil {
}
