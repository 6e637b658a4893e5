package unnamed;

/**
 * A category offered in a picker: name, icon and whether it is the chosen one.
 */
public final class CategoryItem {
    public final String name;
    public final String label;
    public boolean selected;
    public final int icon;
    public final int iconRes;
    public final int iconResId;

    public CategoryItem(String name, boolean selected, int icon) {
        this.name = name;
        this.label = name;
        this.selected = selected;
        this.icon = icon;
        this.iconRes = icon;
        this.iconResId = icon;
    }
}
