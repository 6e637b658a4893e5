package unnamed;

/** SKELETON */
public interface ListenerNotifier {
}
