package unnamed;

/** SKELETON */
public class t57 {
}
