package unnamed;

/** SKELETON */
public interface ValueWriter {
}
