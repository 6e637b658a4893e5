package unnamed;

/** SKELETON */
public interface Encoder {
}
