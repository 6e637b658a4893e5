package unnamed;

/** SKELETON */
public class ListenerBase {
}
