package unnamed;

/**
 * A group of the composition that tools can iterate over.
 */
public interface CompositionGroup {
}
