package unnamed;

/**
 * Input a builder merges from.
 */
public interface MessageMergeInput {
}
