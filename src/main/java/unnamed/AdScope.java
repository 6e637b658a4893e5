package unnamed;

/**
 * The scope an ad block runs in: holder keeps the flag the block sets once it has run.
 */
public final class AdScope {
    public final MutableHolder holder;

    public AdScope(MutableHolder holder) {
        this.holder = holder;
    }
}
