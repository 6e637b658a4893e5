package unnamed;

/** A drawer row: an entry with icon and title, or an empty separator row. */
public final class DrawerItem {
    public final int iconRes;
    public final int titleRes;
    public final boolean restricted;
    public final boolean entry;
    public final boolean separator;
    public boolean hidden;
    public boolean selected;

    /** A separator row. */
    public DrawerItem() {
        this.iconRes = 0;
        this.titleRes = 0;
        this.restricted = false;
        this.entry = false;
        this.separator = true;
    }

    /** An entry; restricted entries are marked for free users. */
    public DrawerItem(int iconRes, int titleRes, boolean restricted) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.restricted = restricted;
        this.entry = true;
        this.separator = false;
    }
}
