package unnamed;

/**
 * A mutable reference that lambdas share.
 */
public final class SharedReference2 {
    public final int kind;
    public Object a;

    public SharedReference2(int kind) {
        this.kind = kind;
    }
}
