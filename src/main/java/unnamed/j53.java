package unnamed;

/** SKELETON */
public class j53 {
}
