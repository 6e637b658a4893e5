package unnamed;

/** SKELETON */
public class n75 {
}
