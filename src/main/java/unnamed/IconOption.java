package unnamed;

/** An icon offered for an account: its name and drawable. */
public final class IconOption {
    public final String name;
    public final int drawableRes;

    public IconOption(String name, int drawableRes) {
        this.name = name;
        this.drawableRes = drawableRes;
    }
}
