package unnamed;

/** A choice in a selection list and whether it is the current one. */
public final class SelectionItem {
    public final String name;
    public final boolean selected;

    public SelectionItem(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }
}
