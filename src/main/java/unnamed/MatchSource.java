package unnamed;

/**
 * A splitter whose matches an iterator walks.
 */
public interface MatchSource {
}
