package unnamed;

/** SKELETON */
public class BuildInfo {
}
