package unnamed;

/**
 * Wraps a protocol message; copy makes a wrapper of the same class around the same message.
 */
public abstract class BaseMessage implements Cloneable {
    public final AbstractMessage delegate;

    public BaseMessage(AbstractMessage delegate) {
        this.delegate = delegate;
    }

    public BaseMessage copy() {
        try {
            return (BaseMessage) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
