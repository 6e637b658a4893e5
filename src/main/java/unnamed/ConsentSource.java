package unnamed;

/** SKELETON */
public class ConsentSource {
}
