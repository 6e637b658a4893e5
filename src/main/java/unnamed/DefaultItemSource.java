package unnamed;

/** SKELETON */
public class DefaultItemSource {
}
