package unnamed;

/** SKELETON */
public class FlagProvider {
}
