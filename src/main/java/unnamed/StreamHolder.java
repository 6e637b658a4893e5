package unnamed;

/** SKELETON */
public class StreamHolder {
}
