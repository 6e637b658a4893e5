package unnamed;

/** SKELETON */
public class ProviderCoroutine {
}
