package unnamed;

/** The path to an object found in a composition, with the composition's owner. */
public final class SearchOutcome {
    public final java.util.List path;
    public final Object owner;

    public SearchOutcome(java.util.List path, Object owner) {
        this.path = path;
        this.owner = owner;
    }
}
