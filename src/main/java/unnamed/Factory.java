package unnamed;

/**
 * A component factory named by its kind (21 and 22 make the storage components of a client).
 */
public final class Factory {
    public static final Factory instance = new Factory(0);

    public final int kind;

    public Factory(int kind) {
        this.kind = kind;
    }
}
