package unnamed;

/**
 * Kind-selected settings object (R8-merged); kind 12 enables pending purchases of one-time
 * products for the icon store's billing client.
 */
public final class CredentialManager {
    public final int kind;

    public CredentialManager(int kind) {
        this.kind = kind;
    }
}
