/*
 * Turns enabled rows of table_automatics into rows of table_movements on their due dates.
 * runScheduled walks day by day from the last run date to today; for each due record it writes one
 * movement, steps the record's next_date with nextDate, and saves the counter. runByCode replays a
 * single record from its initial date up to today. Dates are dd/MM/yyyy strings, compared as
 * yyyyMMdd integers from toIntDate. loadRecord fills the shared per-record fields that
 * writeMovement and the loops read, so it must run for each record before writeMovement, and each
 * caller sets counter after calling it.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;

import java.util.Calendar;

public final class RecurringScheduler {
    public final DatabaseHelper database;
    /**
     * rowId through nextDateValue describe the record most recently passed to loadRecord. counter
     * counts occurrences written or found already present, and each caller sets it separately.
     */
    public int rowId;
    public String code;
    public String nextDate;
    public int period;
    public int maxRepetitions;
    public int interval;
    public boolean repeatsForever;
    public int initialDateValue;
    public int nextDateValue;
    public final ExpenseUtils dateUtils;
    public final SharedPreferences prefs;
    public int counter;
    /**
     * Fixed at construction as yyyyMMdd, so a scheduler kept past midnight still compares against
     * the day it was created.
     */
    public final int today;

    public RecurringScheduler(Context context) {
        this.database = new DatabaseHelper(context);
        this.dateUtils = new ExpenseUtils(context, 24);
        this.prefs = this.dateUtils.getStorePreferences();
        this.today = toIntDate(ExpenseUtils.todayDate());
    }

    /**
     * Moves the calendar to the next occurrence of dayOfMonth, monthOffset months on, clamping the
     * day in shorter months. If the calendar is before dayOfMonth in a month long enough to reach
     * it, it only moves forward within that month: day 10 with target 15 becomes day 15. A target
     * of 31 on the 30th of a 30-day month takes the else branch: one month on, then day min(31,
     * that month's length).
     */
    public String advanceDate(Calendar calendar, int dayOfMonth, int monthOffset) {
        // Field 5 is Calendar.DAY_OF_MONTH and field 2 is Calendar.MONTH.
        int currentDay = calendar.get(5);
        if (dayOfMonth != currentDay) {
            // A day past the month's end was cut to its last day, so the next date is months on.
            if (dayOfMonth > currentDay && currentDay < calendar.getActualMaximum(5)) {
                calendar.add(5, Math.min(dayOfMonth, calendar.getActualMaximum(5)) - currentDay);
            } else {
                calendar.add(2, monthOffset);
                calendar.set(5, Math.min(dayOfMonth, calendar.getActualMaximum(5)));
            }
        } else {
            // Calendar.add clamps the day itself, so day 31 plus one month lands on the last day
            // of a shorter month. The next call then takes the else branch above and restores day
            // 31 where the month allows it.
            calendar.add(2, monthOffset);
        }
        return formatDate(calendar);
    }

    /**
     * Builds dd/MM/yyyy with the day and month zero-padded; Calendar months are 0-based, hence the
     * +1.
     */
    public String formatDate(Calendar calendar) {
        int day = calendar.get(5);
        int month = calendar.get(2) + 1;
        int year = calendar.get(1);
        return ExpenseUtils.padTwoDigits(day) + "/" + ExpenseUtils.padTwoDigits(month) + "/" + year;
    }

    public void runScheduled() {
        // A missing last_schedule_date defaults to ExpenseUtils.todayDate(), which is parsed with
        // the same dd/MM/yyyy substrings as a stored value.
        String lastDateStr = this.prefs.getString("last_schedule_date", ExpenseUtils.todayDate());
        Log.i("SCHEDULE_RECORDS", "Scheduler().execute() => last :" + lastDateStr);

        int lastDateInt = toIntDate(lastDateStr);
        int day = ExpenseUtils.parseIntSafe(lastDateStr.substring(0, 2));
        int month = ExpenseUtils.parseIntSafe(lastDateStr.substring(3, 5)) - 1;
        int year = ExpenseUtils.parseIntSafe(lastDateStr.substring(6, 10));

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, day);

        // The last run day itself is scanned again. writeMovement finds movements already posted
        // for a date and only counts them, so they are not written twice.
        if (lastDateInt >= this.today) {
            Log.i("SCHEDULE_RECORDS", "App had already executed this function today, it's not necessary to update!");
        } else {
            do {
                String currentDateStr = formatDate(cal);
                Log.i("SCHEDULE_RECORDS", "runAll() - " + currentDateStr);

                DatabaseHelper db = this.database;
                Cursor automatics = db.queryWithOrder("table_automatics", "*", "enabled='1'", "");
                if (automatics.moveToFirst()) {
                    do {
                        loadRecord(automatics);
                        // counter comes from the row because loadRecord does not read it.
                        this.counter = db.readInt(automatics, "counter");

                        int intCurrentDate = toIntDate(currentDateStr);
                        // A record is due once the scanned day has reached both its initial_date
                        // and its stored next_date. The movement is dated next_date, not the
                        // scanned day, and next_date moves one step, so each record is posted at
                        // most once per scanned day.
                        if (intCurrentDate >= this.initialDateValue && intCurrentDate >= this.nextDateValue) {
                            String op = (intCurrentDate == this.nextDateValue) ? "==" : (intCurrentDate > this.nextDateValue) ? ">" : "<";
                            Log.i("SCHEDULE_RECORDS", "intCurrentDate: " + intCurrentDate + " " + op + " intNextDate: " + this.nextDateValue);

                            if (this.repeatsForever) {
                                Log.i("SCHEDULE_RECORDS", "Operation will repeat forever");
                            } else {
                                if (this.counter >= this.maxRepetitions) {
                                    Log.i("SCHEDULE_RECORDS", "The counter of the operation has exceeded the maximum number of repetitions");
                                    // In a do-while, continue jumps to the moveToNext condition,
                                    // so a record at its limit is skipped with no write and no
                                    // save.
                                    continue;
                                } else {
                                    Log.i("SCHEDULE_RECORDS", "The operation counter is below the maximum number of repetitions");
                                }
                            }

                            writeMovement(automatics, this.nextDate);

                            String newDate = nextDate(this.period, this.interval, this.nextDate);
                            int id = this.rowId;
                            int newCounter = this.counter;
                            ContentValues values = new ContentValues();
                            values.put("counter", Integer.valueOf(newCounter));
                            values.put("next_date", newDate);
                            // The saved counter already includes this occurrence, because
                            // writeMovement incremented it.
                            db.saveRecord("table_automatics", id, values);
                        }
                    } while (automatics.moveToNext());
                }
                automatics.close();

                // The loop ends only through this break, once the following day is after today, so
                // each day from the last run through today is scanned once.
                cal.add(Calendar.DAY_OF_MONTH, 1);
                currentDateStr = formatDate(cal);
                int intCurrentDate2 = toIntDate(currentDateStr);
                if (intCurrentDate2 > this.today) {
                    break;
                }
            } while (cal != null);
        }
        // The day of this run, so tomorrow's start runs again (the loop leaves cal past today).
        this.prefs.edit().putString("last_schedule_date", ExpenseUtils.todayDate()).apply();
    }

    /**
     * Counts due dates from startDate through today, stepping with nextDate; a max above 0 caps
     * the count, and a start after today gives 0. With a daily period, a start two days before
     * today and max 0, it counts the start day, the day after and today, for 3.
     */
    public int countOccurrences(int period, int interval, int max, String startDate) {
        String current = startDate;
        int count = 0;
        if (toIntDate(startDate) <= this.today) {
            do {
                count++;
                current = nextDate(period, interval, current);
            } while ((max <= 0 || count < max) && toIntDate(current) <= this.today);
        }
        return count;
    }

    /**
     * Parses dateStr, or uses the current date when it is empty, then steps by period. interval is
     * a Calendar weekday (1 Sunday to 7 Saturday) for period 1 and a day of the month for periods
     * 3 to 6. A period outside 0 to 7 returns dateStr unchanged.
     */
    public String nextDate(int period, int interval, String dateStr) {
        int before;
        int after;
        Calendar cal = Calendar.getInstance();
        if (!dateStr.isEmpty()) {
            int day = ExpenseUtils.parseIntSafe(dateStr.substring(0, 2));
            int month = ExpenseUtils.parseIntSafe(dateStr.substring(3, 5)) - 1;
            cal.set(ExpenseUtils.parseIntSafe(dateStr.substring(6, 10)), month, day);
        }
        switch (period) {
            case 0:
                cal.add(Calendar.DAY_OF_MONTH, 1);
                return formatDate(cal);
            case 1:
                // WEEKLY
                int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
                if (interval != dayOfWeek) {
                    // Both switches renumber Calendar weekdays so that Monday is 1 and Sunday is
                    // 7; anything outside 1 to 7 becomes 0.
                    switch (dayOfWeek) {
                        case 2:
                            before = 1;
                            break;
                        case 3:
                            before = 2;
                            break;
                        case 4:
                            before = 3;
                            break;
                        case 5:
                            before = 4;
                            break;
                        case 6:
                            before = 5;
                            break;
                        case 7:
                            before = 6;
                            break;
                        case 1:
                            before = 7;
                            break;
                        default:
                            before = 0;
                            break;
                    }
                    switch (interval) {
                        case 2:
                            after = 1;
                            break;
                        case 3:
                            after = 2;
                            break;
                        case 4:
                            after = 3;
                            break;
                        case 5:
                            after = 4;
                            break;
                        case 6:
                            after = 5;
                            break;
                        case 7:
                            after = 6;
                            break;
                        case 1:
                            after = 7;
                            break;
                        default:
                            after = 0;
                            break;
                    }
                    // A target earlier in the week wraps into the next week: from Friday (5) to
                    // Monday (1) adds 7 - 5 + 1 = 3 days, while Monday to Friday adds 4.
                    if (after < before) {
                        cal.add(Calendar.DAY_OF_MONTH, 7 - before + after);
                    } else {
                        cal.add(Calendar.DAY_OF_MONTH, after - before);
                    }
                } else {
                    // Already on the target weekday, so the next one is a full week later.
                    cal.add(Calendar.DAY_OF_MONTH, 7);
                }
                return formatDate(cal);
            case 2:
                // BIWEEKLY
                cal.add(Calendar.DAY_OF_MONTH, 15);
                return formatDate(cal);
            case 3:
                // MONTHLY
                return advanceDate(cal, interval, 1);
            case 4:
                // BIMONTHLY
                return advanceDate(cal, interval, 2);
            case 5:
                // QUARTERLY
                return advanceDate(cal, interval, 3);
            case 6:
                // EVERY_SIX_MONTHS
                return advanceDate(cal, interval, 6);
            case 7:
                // YEARLY
                cal.add(Calendar.YEAR, 1);
                return formatDate(cal);
            default:
                return dateStr;
        }
    }

    /**
     * repeat 0 means no limit, and each is the interval later passed to nextDate. counter is not
     * read here, so callers must set it.
     */
    public void loadRecord(Cursor record) {
        DatabaseHelper db = this.database;
        this.rowId = db.readInt(record, "_id");
        this.code = db.readString(record, "code");
        this.nextDate = db.readString(record, "next_date");
        this.period = db.readInt(record, "period");
        this.maxRepetitions = db.readInt(record, "repeat");
        this.interval = db.readInt(record, "each");
        this.repeatsForever = this.maxRepetitions == 0;
        this.initialDateValue = toIntDate(db.readString(record, "initial_date"));
        this.nextDateValue = toIntDate(this.nextDate);
    }

    /**
     * Replays one record from its initial_date with counter reset to 0, posting every occurrence
     * up to today or until repeat is reached, then saves counter and the first date not posted.
     * Single quotes in code are doubled for the SQL literal, and only the first matching row is
     * used. If initial_date is after today, nothing is posted and next_date is saved as
     * initial_date with counter 0.
     */
    public void runByCode(String code) {
        Log.i("SCHEDULE_RECORDS", "runOne()");
        String selection = "enabled='1' AND code='" + String.valueOf(code).replace("'", "''") + "'";
        Cursor cursor = this.database.queryWithOrder("table_automatics", "*", selection, "");
        if (cursor.moveToFirst()) {
            loadRecord(cursor);
            String date = this.database.readString(cursor, "initial_date");
            this.counter = 0;
            if (this.initialDateValue <= this.today) {
                do {
                    writeMovement(cursor, date);
                    date = nextDate(this.period, this.interval, date);
                    this.nextDateValue = toIntDate(date);

                    // The check runs after each write, so a repeat of 3 posts occurrences 1 to 3
                    // and stops with counter 3.
                    if (!this.repeatsForever && this.counter >= this.maxRepetitions) {
                        Log.i("SCHEDULE_RECORDS", "The maximum number of repetitions was reached.");
                        break;
                    }
                } while (this.nextDateValue <= this.today);
            }

            int id = this.rowId;
            int newCounter = this.counter;
            String newDate = date;
            ContentValues values = new ContentValues();
            values.put("counter", Integer.valueOf(newCounter));
            values.put("next_date", newDate);

            this.database.saveRecord("table_automatics", id, values);
        }
        cursor.close();
    }

    /**
     * Turns dd/MM/yyyy into yyyyMMdd so that integer order matches date order; an empty string
     * gives today's value. The lenient default Calendar rolls out-of-range parts over, so day 32
     * moves into the next month.
     */
    public int toIntDate(String dateStr) {
        int day;
        int month;
        Calendar cal = Calendar.getInstance();
        if (!dateStr.isEmpty()) {
            day = ExpenseUtils.parseIntSafe(dateStr.substring(0, 2));
            month = ExpenseUtils.parseIntSafe(dateStr.substring(3, 5)) - 1;
            cal.set(ExpenseUtils.parseIntSafe(dateStr.substring(6, 10)), month, day);
        }
        return ExpenseUtils.parseIntSafe(
                cal.get(Calendar.YEAR)
                        + ExpenseUtils.padTwoDigits(cal.get(Calendar.MONTH) + 1)
                        + ExpenseUtils.padTwoDigits(cal.get(Calendar.DAY_OF_MONTH)));
    }

    /**
     * Posts one occurrence of the loaded record on date, unless table_movements already has a row
     * with this code and date. Either way counter rises by one, keeping it equal to the number of
     * occurrences up to date.
     */
    public void writeMovement(Cursor record, String date) {
        String selection = "code='" + String.valueOf(this.code).replace("'", "''")
                + "' AND date='" + String.valueOf(date).replace("'", "''") + "'";
        DatabaseHelper db = this.database;
        Cursor cursor = db.queryWithOrder("table_movements", "*", selection, "");
        boolean exists = cursor.moveToFirst();
        cursor.close();
        if (exists) {
            // A date already posted is one of the repetitions.
            this.counter++;
            return;
        }

        String account = db.readString(record, "account");
        String category = db.readString(record, "category");
        String amount = String.valueOf(db.readDouble(record, "amount"));
        String sign = db.readString(record, "sign");
        String detail = db.readString(record, "detail");
        this.counter++;

        // Records with a limit get a progress tag: the third of five occurrences adds "[3/5]",
        // after a space when detail is not empty.
        if (!this.repeatsForever) {
            if (!detail.isEmpty()) {
                detail = detail + " ";
            }
            detail = detail + "[" + this.counter + "/" + this.maxRepetitions + "]";
        }

        String time = ExpenseUtils.currentTime();
        String code = this.code;
        ContentValues values = new ContentValues();
        values.put("account", account);
        values.put("category", category);
        values.put("amount", amount);
        values.put("sign", sign);
        values.put("detail", detail);
        values.put("date", date);
        values.put("time", time);
        values.put("code", code);
        // New movements start unconfirmed, not marked as a transfer, unselected, and without a
        // picture.
        Boolean bool = Boolean.FALSE;
        values.put("confirmed", bool);
        values.put("transfer", bool);
        values.put("date_idx", db.uniqueDateIndex(date, time));
        // day and month come straight from their dd/MM/yyyy positions, while week, fortnight and
        // year come from ExpenseUtils.
        values.put("day", Integer.valueOf(ExpenseUtils.parseIntSafe(date.substring(0, 2))));
        values.put("week", Integer.valueOf(ExpenseUtils.weekOfYear(date)));
        values.put("fortnight", Integer.valueOf(ExpenseUtils.halfMonthIndex(date)));
        values.put("month", Integer.valueOf(ExpenseUtils.parseIntSafe(date.substring(3, 5))));
        values.put("year", Integer.valueOf(ExpenseUtils.parseYear(date)));
        // The currency is the account's ISO code at the time of posting.
        values.put("iso_code", db.getAccountIso(account));
        values.put("picture", "");
        values.put("selected", Integer.valueOf(0));

        db.saveRecord("table_movements", 0, values);

        Log.i("SCHEDULE_RECORDS", "writeRecord() => " + category + " " + sign + amount + ", nextDate: " + date + ", counter: " + this.counter);
    }
}
