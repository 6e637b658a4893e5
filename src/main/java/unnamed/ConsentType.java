package unnamed;

/** SKELETON */
public class ConsentType {
}
