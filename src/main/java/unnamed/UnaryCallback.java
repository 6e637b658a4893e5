package unnamed;

/**
 * A callback with one value, such as whether a billing call succeeded.
 */
public interface UnaryCallback extends Invokable {
}
