package unnamed;

import java.io.Serializable;

/**
 * Serialized form of a message, holding the message it stands for.
 */
public abstract class SavedStateBase implements Serializable {
    public final transient Object message;
    public final String messageClassName;

    public SavedStateBase(Object message) {
        this.message = message;
        this.messageClassName = message.getClass().getName();
    }
}
