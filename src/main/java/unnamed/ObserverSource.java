package unnamed;

/**
 * Something that observers follow.
 */
public interface ObserverSource {
}
