package unnamed;

/**
 * Owner of the iterators a chained iterator walks.
 */
public interface IteratorOwner {
}
