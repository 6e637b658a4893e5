package unnamed;

/**
 * A mutable reference that lambdas share.
 */
public final class lb3 {
    public final int kind;
    public Object a;

    public lb3(int kind) {
        this.kind = kind;
    }
}
