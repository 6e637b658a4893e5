package unnamed;

/** SKELETON */
public class KeyPrefix {
}
