package unnamed;

/**
 * An observer bound to the owner whose data it follows.
 */
public abstract class ObserverBase {
    public final Object owner;

    public ObserverBase(Object owner) {
        this.owner = owner;
    }
}
