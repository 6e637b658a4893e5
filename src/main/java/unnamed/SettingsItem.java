package unnamed;

/** One row of the settings list: the action code ClickActionHandler switches on, its icon and title. */
public final class SettingsItem {
    public final int action;
    public final int icon;
    public final int title;

    public SettingsItem(int action, int icon, int title) {
        this.action = action;
        this.icon = icon;
        this.title = title;
    }

    public boolean isHeader() {
        return icon == 0;
    }
}
