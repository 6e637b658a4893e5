package unnamed;

/** SKELETON */
public class ConfigFetcher {
}
