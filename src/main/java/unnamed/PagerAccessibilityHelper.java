package unnamed;

/** SKELETON */
public class PagerAccessibilityHelper {
}
