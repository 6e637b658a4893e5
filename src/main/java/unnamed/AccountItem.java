package unnamed;

/**
 * An entry of the account lists: name, icon and selection for pickers, or a per-currency total
 * (amount, ISO code, symbol) for the accounts summary.
 */
public final class AccountItem {
    public String name;
    public String label;
    public boolean selected;
    public int icon;
    public int iconRes;
    public int iconResId;
    public double amount;
    public String isoCode;
    public String symbol;

    public AccountItem(String name, boolean selected, int icon) {
        this.name = name;
        this.label = name;
        this.selected = selected;
        this.icon = icon;
        this.iconRes = icon;
        this.iconResId = icon;
    }

    public AccountItem(double amount, String isoCode, String symbol) {
        this.amount = amount;
        this.isoCode = isoCode;
        this.symbol = symbol;
        this.name = symbol;
        this.label = symbol;
    }
}
