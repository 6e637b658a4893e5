package unnamed;

// SKELETON
public class HsdpDeepLinkServiceFactory {
}
