package unnamed;

/** SKELETON */
public class AppInfoProvider {
}
