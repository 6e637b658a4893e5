package unnamed;

/** SKELETON */
public class gq5 {
}
