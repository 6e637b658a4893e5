package unnamed;

/** SKELETON */
public class FiamListener {
}
