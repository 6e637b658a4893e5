package unnamed;

/** SKELETON */
public class ResourceHolder {
}
