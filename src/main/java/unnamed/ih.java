package unnamed;

/**
 * A handle made for a source, of a kind.
 */
public final class ih {
    public final qw a;
    public final int b;

    public ih(qw source, int kind) {
        this.a = source;
        this.b = kind;
    }
}
