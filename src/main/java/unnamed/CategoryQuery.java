package unnamed;

/** SKELETON */
public class CategoryQuery {
}
