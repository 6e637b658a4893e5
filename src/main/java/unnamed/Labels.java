package unnamed;

/** SKELETON */
public class Labels {
}
