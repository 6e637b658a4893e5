package unnamed;

/** Which app or device information to report: 15 target SDK, 16 minimum SDK, 17 device form, else installer. */
public final class DeviceInfoSpec {
    public final int infoType;

    public DeviceInfoSpec(int infoType) {
        this.infoType = infoType;
    }
}
