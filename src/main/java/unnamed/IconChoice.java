package unnamed;

/**
 * An icon offered in the icon picker: its stored name and its drawable.
 */
public final class IconChoice {
    public final String name;
    public final int resId;

    public IconChoice(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }
}
