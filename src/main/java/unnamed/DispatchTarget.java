package unnamed;

/**
 * Target a component wrapper dispatches to.
 */
public interface DispatchTarget {
}
