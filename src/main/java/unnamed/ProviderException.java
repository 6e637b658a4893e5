package unnamed;

/** A composition local was read with no provider; kind 4 is the default provider's own call. */
public final class ProviderException extends IllegalStateException {
    public final int kind;

    public ProviderException(int kind, byte unused) {
        super(kind == 4 ? "Unexpected call to default provider" : "No value provided");
        this.kind = kind;
    }
}
