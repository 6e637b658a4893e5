package unnamed;

/**
 * Shrunk builder of LicenseResponse messages.
 */
public final class LicenseResponseBuilder extends DispatcherBase {
    public LicenseResponseBuilder(LicenseResponse defaultInstance) {
        super(defaultInstance);
    }
}
