package unnamed;

/** SKELETON */
public interface ResultStatusListener {
}
