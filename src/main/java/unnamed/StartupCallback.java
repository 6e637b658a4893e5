package unnamed;

/** SKELETON */
public class StartupCallback {
}
