package unnamed;

/** One day of the recent-days chart: its label, money in and money out. */
public final class DailyFlow {
    public final String label;
    public double income;
    public double expense;

    public DailyFlow(String label, double income, double expense) {
        this.label = label;
        this.income = income;
        this.expense = expense;
    }
}
