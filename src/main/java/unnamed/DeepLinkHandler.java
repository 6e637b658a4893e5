package unnamed;

/** SKELETON */
public class DeepLinkHandler {
}
