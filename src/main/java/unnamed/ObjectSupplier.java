package unnamed;

/** SKELETON */
public interface ObjectSupplier {
}
