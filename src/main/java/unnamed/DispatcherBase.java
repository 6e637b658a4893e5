package unnamed;

/**
 * The base of message builders: it changes a private copy of the message (copy on write) and
 * hands out a frozen message on build.
 */
public class DispatcherBase {
    public final GeneratedMessageBase defaultInstance;
    public GeneratedMessageBase instance;

    public DispatcherBase(GeneratedMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.newMutableInstance();
    }

    /** Makes the message being built private to this builder before it is changed. */
    public void ensureMutable() {
        if (!instance.isMutable()) {
            GeneratedMessageBase copy = defaultInstance.newMutableInstance();
            GeneratedMessageBase.schemaOf(copy).mergeFrom(copy, instance);
            instance = copy;
        }
    }

    public void copyOnWrite() {
        ensureMutable();
    }

    /** Copies the set fields of the message into the message being built. */
    public DispatcherBase mergeFrom(GeneratedMessageBase message) {
        if (defaultInstance.getClass() != message.getClass()) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        ensureMutable();
        GeneratedMessageBase.schemaOf(instance).mergeFrom(instance, message);
        return this;
    }

    /** The message as built so far, frozen; later changes go to a new copy. */
    public GeneratedMessageBase buildPartial() {
        if (instance.isMutable()) {
            instance.makeImmutable();
        }
        return instance;
    }

    public GeneratedMessageBase build() {
        return GeneratedMessageBase.checkMessageInitialized(buildPartial());
    }
}
