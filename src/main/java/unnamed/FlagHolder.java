package unnamed;

/** A one-shot flag: done for once-only work, value for a state other code reads back. */
public final class FlagHolder extends OnceGuard {
    public final int kind;
    public boolean value;

    public FlagHolder(int kind) {
        this.kind = kind;
    }
}
