package unnamed;

/** SKELETON */
public class ParcelUtils {
}
