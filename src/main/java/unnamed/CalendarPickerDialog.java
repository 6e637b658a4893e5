package unnamed;

import android.widget.TextView;

/** The month grid used to pick a date: the month shown, the picked day and its view. */
public final class CalendarPickerDialog {
    /** Gives the background that marks the picked day. */
    public interface DayColors {
        int getSelectedBackground();
    }

    public ExpenseUtils utils;
    public DayColors colorHelper;
    public TextView textDate;
    public TextView selectedDayView;
    public String selectedDate;
    public int selectedDay;
    public int selectedMonth;
    public int selectedYear;
    public int shownMonth;
    public int shownYear;
}
