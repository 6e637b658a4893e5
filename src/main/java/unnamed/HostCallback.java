package unnamed;

/** SKELETON */
public class HostCallback {
}
