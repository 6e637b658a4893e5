package unnamed;

/**
 * State kept while merging message bytes.
 */
public interface ParseState {
}
