package unnamed;

/**
 * One category's amount in a trends period: name, icon, amount and trend sign ("+", "-", or "="
 * for a totals row).
 */
public final class CategoryValue {
    public final String name;
    public final int icon;
    public final double amount;
    public final String trend;

    public CategoryValue(String name, int icon, double amount, String trend) {
        this.name = name;
        this.icon = icon;
        this.amount = amount;
        this.trend = trend;
    }
}
