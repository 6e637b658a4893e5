package unnamed;

/** A named piece of app or device information. */
public final class InfoResult {
    public final String name;
    public final String value;

    public InfoResult(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
