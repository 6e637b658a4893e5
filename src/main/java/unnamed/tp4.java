package unnamed;

/** SKELETON */
public class tp4 {
}
