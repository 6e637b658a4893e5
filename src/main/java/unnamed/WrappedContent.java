package unnamed;

/**
 * Content that a wrapper passes on.
 */
public interface WrappedContent {
}
