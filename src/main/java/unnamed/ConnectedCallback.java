package unnamed;

/** SKELETON */
public class ConnectedCallback {
}
