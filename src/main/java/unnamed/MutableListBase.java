package unnamed;

/**
 * List of a message field that can be frozen.
 */
public abstract class MutableListBase extends ModifiableListBase {
    public MutableListBase(boolean mutable) {
        super(mutable);
    }
}
