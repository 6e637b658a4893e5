package unnamed;

/**
 * What a reset transform is applied to.
 */
public interface ResetTarget {
}
