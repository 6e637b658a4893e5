package unnamed;

/**
 * The message info source that knows no message types; fallback is its shared instance.
 */
public final class EmptyHolder extends MessageInfo {
    public static final EmptyHolder fallback = new EmptyHolder(0);
    public final int kind;

    public EmptyHolder(int kind) {
        super(null, "", new Object[0]);
        this.kind = kind;
    }
}
