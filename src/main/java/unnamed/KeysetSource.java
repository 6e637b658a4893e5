package unnamed;

/** SKELETON */
public class KeysetSource {
}
