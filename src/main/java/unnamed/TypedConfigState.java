package unnamed;

/**
 * A configuration state of a kind, for one of the adapter's shared helpers.
 */
public final class TypedConfigState {
    public final int kind;
    public final byte flags;

    public TypedConfigState(int kind, byte flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
