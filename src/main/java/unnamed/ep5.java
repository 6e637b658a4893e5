package unnamed;

/** SKELETON */
public class ep5 {
}
