package unnamed;

/**
 * Value a RefHolder refers to.
 */
public interface RefTarget {
}
