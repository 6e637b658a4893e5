package unnamed;

/**
 * One category's total in a report or card: its name (also read as category), sign, the account
 * of its first movement, the amount, the reference value (e.g. the period's total), how many
 * movements make it, its display label and whether it comes from transfers.
 */
public final class CategorySummary {
    public final String name;
    public final String category;
    public final String sign;
    public final String account;
    public double amount;
    public double value;
    public int count = 1;
    public String label;
    public final boolean transfer;

    public CategorySummary(String name, String sign, String account, double amount, double value, boolean transfer) {
        this.name = name;
        this.category = name;
        this.sign = sign;
        this.account = account;
        this.amount = amount;
        this.value = value;
        this.transfer = transfer;
        this.label = name;
    }
}
