package unnamed;

/**
 * A budget or an account in an exported summary: its names, currency and four amounts (budget,
 * spent, remaining, progress; or initial balance, income, expense, balance). kind 0 rows count
 * in the totals, kind 1 rows do not.
 */
public class CurrencyGroup extends SummaryRow {
    public final String name;
    public final String period;
    public final String account;
    public final String isoCode;
    public final boolean included;
    public final int kind;

    public CurrencyGroup(String name, String period, String account, String isoCode, boolean included, double[] values) {
        super(values);
        this.name = name;
        this.period = period;
        this.account = account;
        this.isoCode = isoCode;
        this.included = included;
        this.kind = included ? 0 : 1;
    }
}
