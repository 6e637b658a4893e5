package unnamed;

/**
 * Shrunk builder of LicenseResponse messages.
 */
public final class fe5 extends DispatcherBase {
    public fe5(LicenseResponse defaultInstance) {
        super(defaultInstance);
    }
}
