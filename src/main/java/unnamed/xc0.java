package unnamed;

/**
 * Kind-selected settings object; kind 12 enables pending purchases of one-time products.
 */
public final class xc0 {
    public final int kind;

    public xc0(int kind) {
        this.kind = kind;
    }
}
