package unnamed;

/**
 * List of a message field that can be frozen.
 */
public abstract class FreezableList extends ModifiableListBase {
    public FreezableList(boolean mutable) {
        super(mutable);
    }
}
