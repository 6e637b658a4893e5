package unnamed;

/** SKELETON */
public interface AdapterFactory {
}
