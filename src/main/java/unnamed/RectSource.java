package unnamed;

/** SKELETON */
public class RectSource {
}
