package unnamed;

/** SKELETON */
public class UpdateResult {
}
