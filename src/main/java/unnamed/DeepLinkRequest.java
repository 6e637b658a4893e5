package unnamed;

/** SKELETON */
public class DeepLinkRequest {
}
