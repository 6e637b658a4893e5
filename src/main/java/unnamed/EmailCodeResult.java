package unnamed;

/** SKELETON */
public class EmailCodeResult {
}
