package unnamed;

/** SKELETON */
public class EmailLinkResult {
}
