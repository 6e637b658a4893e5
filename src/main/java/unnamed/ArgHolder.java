package unnamed;

/**
 * The registry handed to RewardedAccess by the screens that gate an operation behind a rewarded
 * offer. Kind 0 is the only kind.
 */
public final class ArgHolder extends ServiceRegistry {
    public final int kind;

    public ArgHolder(int kind) {
        this.kind = kind;
    }
}
