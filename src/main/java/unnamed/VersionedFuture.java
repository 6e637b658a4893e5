package unnamed;

/**
 * The result of one version: it follows the future the owner schedules for that version.
 */
public final class VersionedFuture extends SettableResultFuture {
    public final XlsReportWriter owner;
    public final int version;

    public VersionedFuture(XlsReportWriter owner, int version) {
        this.owner = owner;
        this.version = version;
        setFuture(owner.getOrScheduleFuture(version));
    }
}
