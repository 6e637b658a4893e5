package unnamed;

/** SKELETON */
public class ClxListener {
}
