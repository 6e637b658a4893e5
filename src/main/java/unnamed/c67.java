package unnamed;

/** SKELETON */
public class c67 {
}
