package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * One of the 42 day cells of the calendar grid: its container and views, and, when it holds a day
 * of the month, the date, day number, the day's income and expense and the closing balance.
 */
public final class CalendarCell {
    public final int containerId;
    public TextView dayText;
    public TextView incomeText;
    public TextView expenseText;
    public TextView balanceText;
    public ThemeHelper theme;
    public View layout;
    public String date = "";
    public int dayNumber;
    public double incomeAmount;
    public double expenseAmount;
    public double total;
    public boolean hasDate;
    public boolean isSunday;
    public boolean isToday;

    public CalendarCell(int containerId) {
        this.containerId = containerId;
    }
}
