package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One entry of an XLS report: a movement (date, time, account, description, income, expense,
 * note) or a category or period line with its amount. Dates are dd/MM/yyyy, times 12-hour.
 */
public final class ReportEntry {
    public final int number;
    public final String date;
    public final String time;
    public final String account;
    public final String category;
    public final String description;
    public final String note;
    public final double income;
    public final double expense;
    public final double amount;

    public ReportEntry(int number, String date, String time, String account, String category, String description,
            String note, double income, double expense, double amount) {
        this.number = number;
        this.date = date == null ? "" : date;
        this.time = time == null ? "" : time;
        this.account = account == null ? "" : account;
        this.category = category == null ? "" : category;
        this.description = description == null ? "" : description;
        this.note = note == null ? "" : note;
        this.income = income;
        this.expense = expense;
        this.amount = amount;
    }

    private static Date parse(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public Date getDate() {
        return parse("dd/MM/yyyy", date);
    }

    public Date getTime() {
        return parse("hh:mm a", time);
    }

    public String getAccountName() {
        return account;
    }

    /** Income less expense. */
    public double getBalance() {
        return income - expense;
    }

    /**
     * The rows of an export as entries: a movement or report line (MovementRecord) becomes an
     * entry whose category, or label when it has none, is also its description, and whose detail
     * is its note.
     */
    public static ArrayList listOf(List rows) {
        ArrayList entries = new ArrayList<>();
        for (Object row : rows) {
            if (row instanceof MovementRecord) {
                MovementRecord r = (MovementRecord) row;
                String category = r.category != null ? r.category : r.label;
                row = new ReportEntry(r.index, r.date, r.time, r.account, category, category, r.detail,
                        r.income, r.expense, r.amount);
            }
            entries.add(row);
        }
        return entries;
    }

    /** The entries as the report records the chart renderer reads (number, label and amounts). */
    public static ArrayList<MovementRecord> toRecords(List entries) {
        ArrayList<MovementRecord> records = new ArrayList<>();
        for (Object each : entries) {
            ReportEntry e = (ReportEntry) each;
            MovementRecord r = new MovementRecord(e.number, e.date, e.time, e.account, e.category, e.note, e.income, e.expense);
            r.label = e.description;
            r.amount = e.amount;
            records.add(r);
        }
        return records;
    }
}
