package unnamed;

/**
 * A wrapper that can be copied and names the message it wraps.
 */
public interface Copyable extends Cloneable {
    AbstractMessage getDelegate();
}
