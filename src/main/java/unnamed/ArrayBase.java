package unnamed;

/**
 * List of a message field that can be frozen.
 */
public abstract class ArrayBase extends ModifiableListBase {
    public ArrayBase(boolean mutable) {
        super(mutable);
    }
}
