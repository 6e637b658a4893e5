package unnamed;

/**
 * A callback without arguments.
 */
public interface Callback extends Supplier2 {
}
