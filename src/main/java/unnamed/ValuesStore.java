package unnamed;

/**
 * A store of values held by a composition: it is entered once and stays until disposed.
 */
public final class ValuesStore {
    public boolean disposed;
    public boolean composing;
    public int entered;

    /** Marks the store as active in its composition. */
    public void enter() {
        entered++;
    }
}
