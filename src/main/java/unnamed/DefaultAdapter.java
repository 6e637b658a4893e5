package unnamed;

/**
 * The adapter used for classes that have none registered; kind tells the merged roles apart.
 */
public final class DefaultAdapter {
    public final int kind;

    public DefaultAdapter(int kind) {
        this.kind = kind;
    }
}
