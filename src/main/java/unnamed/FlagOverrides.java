package unnamed;

/** Flag values overridden per package, as read from the overrides file. */
public final class FlagOverrides {
    public final CompactMap packages;

    public FlagOverrides(CompactMap packages) {
        this.packages = packages;
    }

    public String get(String packageName, String flagName) {
        CompactMap flags = (CompactMap) packages.get(packageName);
        return flags == null ? null : (String) flags.get(flagName);
    }
}
