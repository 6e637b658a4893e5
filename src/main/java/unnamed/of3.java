package unnamed;

/** SKELETON */
public class of3 {
}
