package unnamed;

/** SKELETON */
public interface LayoutHelper {
}
