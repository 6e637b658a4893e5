package unnamed;

/**
 * The names of the FIDO authenticator transports.
 */
public final class Labels {
    public static final String[] names = {"usb", "nfc", "ble", "internal", "hybrid"};

    private Labels() {
    }
}
