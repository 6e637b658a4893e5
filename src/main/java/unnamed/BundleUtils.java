package unnamed;

// SKELETON
public class BundleUtils {
}
