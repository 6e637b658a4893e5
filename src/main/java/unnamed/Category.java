package unnamed;

/**
 * A category followed by the trends screen: its name and the icon (or colour) it is drawn with.
 */
public final class Category {
    public final String name;
    public final int color;

    public Category(String name, int color) {
        this.name = name;
        this.color = color;
    }
}
