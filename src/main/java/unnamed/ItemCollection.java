package unnamed;

/** SKELETON */
public class ItemCollection {
}
