package unnamed;

/**
 * A once-only guard shared by the icon-pack acknowledgements and their timeout.
 */
public final class CompletionFlag extends OnceGuard {
    public final int kind;

    public CompletionFlag(int kind) {
        this.kind = kind;
    }
}
