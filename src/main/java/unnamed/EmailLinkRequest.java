package unnamed;

/** SKELETON */
public class EmailLinkRequest {
}
