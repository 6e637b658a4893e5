package unnamed;

/** SKELETON */
public class DetailsHolder {
}
