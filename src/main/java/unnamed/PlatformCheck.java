package unnamed;

/** SKELETON */
public class PlatformCheck {
}
