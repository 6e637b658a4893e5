package unnamed;

/** Flag values overridden per package, as read from the overrides file. */
public final class FlagOverrides {
    public final CompactMap packages;

    public FlagOverrides(CompactMap packages) {
        this.packages = packages;
    }
}
