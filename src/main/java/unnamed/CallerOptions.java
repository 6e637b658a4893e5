package unnamed;

/** Options of a call to a Play services API: versions, flags and whether it is a first-party call. */
public final class CallerOptions {
    public final int minVersion;
    public final int maxVersion;
    public final int flags;
    public final boolean firstParty;

    public CallerOptions(int minVersion, int maxVersion, int flags, boolean firstParty) {
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
        this.flags = flags;
        this.firstParty = firstParty;
    }
}
