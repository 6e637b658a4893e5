package unnamed;

/** SKELETON */
public interface MessageWriter {
}
