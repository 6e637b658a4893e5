package unnamed;

/**
 * A default value made for a provider that has none: it only records which provider made it.
 */
public final class Container {
    public final int kind;

    public Container(int kind) {
        this.kind = kind;
    }
}
