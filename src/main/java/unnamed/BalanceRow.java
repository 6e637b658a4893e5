package unnamed;

/**
 * A day of the calendar's list: date, day of month, income, expense and closing balance (also
 * read as amount), and its 1-based position.
 */
public final class BalanceRow {
    public final String date;
    public final int day;
    public final double income;
    public final double expense;
    public final double balance;
    public final double amount;
    public int position;

    public BalanceRow(String date, double income, double expense, double balance) {
        this.date = date;
        this.day = ExpenseUtils.parseDay(date);
        this.income = income;
        this.expense = expense;
        this.balance = balance;
        this.amount = balance;
    }
}
