package unnamed;

/**
 * Holds a message for a descriptor wrapper; copyBuilder copies the wrapper with its own copy of
 * the message.
 */
public abstract class MessageBuilderBase implements Cloneable {
    public MessageBase message;

    public MessageBuilderBase(MessageBase message) {
        this.message = message;
    }

    public MessageBuilderBase copyBuilder() {
        try {
            MessageBuilderBase copy = (MessageBuilderBase) super.clone();
            copy.message = message == null ? null : message.copy();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
