package unnamed;

/**
 * The key of a composition local looked up in a scope's defaults.
 */
public final class IndexKey {
    public final String name;

    public IndexKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "IndexKey(" + name + ')';
    }
}
