package unnamed;

/** SKELETON */
public class AdView {
}
