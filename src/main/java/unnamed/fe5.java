package unnamed;

/** SKELETON */
public class fe5 {
}
