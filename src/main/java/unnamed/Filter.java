package unnamed;

/**
 * A filter registered with a filter store.
 */
public interface Filter {
}
