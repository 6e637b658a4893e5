package unnamed;

/** SKELETON */
public class LayoutManagerCompat {
}
