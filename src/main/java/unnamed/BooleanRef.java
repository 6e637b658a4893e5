package unnamed;

/**
 * A shared, nullable result slot that a callback fills in.
 */
public final class BooleanRef {
    public final int kind;
    public Object value;

    public BooleanRef(int kind) {
        this.kind = kind;
    }
}
