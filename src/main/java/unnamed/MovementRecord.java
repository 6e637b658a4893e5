package unnamed;

/**
 * A row handed to the exporters and the chart: a movement (date, time, account, category, detail,
 * income, expense), a report line (label, income, expense, account), or a labelled amount.
 */
public final class MovementRecord {
    public int index;
    public String date;
    public String time;
    public String account;
    public String category;
    public String period;
    public String detail;
    public String label;
    public double income;
    public double expense;
    public double amount;

    public MovementRecord() {
    }

    public MovementRecord(int index, String date, String time, String account, String category, String detail, double income, double expense) {
        this.index = index;
        this.date = date;
        this.time = time;
        this.account = account;
        this.category = category;
        this.detail = detail;
        this.income = income;
        this.expense = expense;
        this.amount = income - expense;
        this.label = date;
    }

    public MovementRecord(int index, String label, double income, double expense, String account) {
        this.index = index;
        this.label = label;
        this.income = income;
        this.expense = expense;
        this.account = account;
        this.amount = income - expense;
    }
}
