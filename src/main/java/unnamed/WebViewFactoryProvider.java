package unnamed;

/** SKELETON */
public interface WebViewFactoryProvider {
}
