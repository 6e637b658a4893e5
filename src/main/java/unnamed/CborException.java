package unnamed;

/** SKELETON */
public class CborException {
}
