package unnamed;

/** A category with its icon key; name and icon repeat label and iconKey for older callers. */
public final class CategoryItem2 {
    public final String label;
    public final String iconKey;
    public final String name;
    public final String icon;
    public boolean selected;

    public CategoryItem2(String label, String iconKey) {
        this.label = label;
        this.iconKey = iconKey;
        this.name = label;
        this.icon = iconKey;
    }
}
