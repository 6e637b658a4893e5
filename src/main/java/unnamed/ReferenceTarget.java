package unnamed;

/**
 * What a reference points at.
 */
public interface ReferenceTarget {
}
