package unnamed;

/**
 * Builder of a lite message: holds the type's default instance and the mutable instance being
 * built.
 */
public abstract class BuilderBase implements Cloneable {
    public final ProtocolMessage defaultInstance;
    public Object instance;

    public BuilderBase(ProtocolMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance instanceof ProtoMessageBase
                ? ((ProtoMessageBase) defaultInstance).newMutableInstance() : defaultInstance;
    }

    public Object build() {
        return instance;
    }

    /** A builder of the same type sharing the instance built so far. */
    public BuilderBase cloneBuilder() {
        try {
            return (BuilderBase) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
