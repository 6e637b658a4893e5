package unnamed;

/**
 * List of a message field that can be frozen; mutable tells whether it can still change.
 */
public abstract class ProtoListBase extends ModifiableListBase {
    public ProtoListBase(boolean mutable) {
        super(mutable);
    }
}
