package unnamed;

/** The credential a sign-in produced, or the saved-state helper it is kept for (kind 12). */
public final class CredentialResult {
    public final Object owner;
    public final int kind;

    public CredentialResult(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
