package unnamed;

/** A header view's fixed height (0 or negative when it sizes itself). */
public final class HeaderConfig {
    public final int height;

    public HeaderConfig(int height) {
        this.height = height;
    }
}
