/*
 * Handles clicks for two owners, chosen by the owner's runtime type and then by kind. Dropbox
 * settings save an on or off flag and update the selection. The frequent-records form opens
 * pickers through pick. Each pick callback writes the chosen value into the fragment's fields and
 * labels, and some also reset dependent fields.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.database.Cursor;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityDropboxSettings;

/**
 * Clicks on two screens. The Dropbox settings: 0 goes back, 1 turns Dropbox off, 2 on. The
 * frequent records: 0 adds a record; in its dialog 1 picks the account, 2 the category, 3 and 4
 * the sign (income, expense), 5 the day it repeats on, 6 the frequency, 7 the start date and 8
 * how many times it repeats.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public OptionClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any owner that is not the Dropbox settings screen is cast to FrequentRecordsFragment
        // below.
        if (owner instanceof ActivityDropboxSettings) {
            ActivityDropboxSettings settings = (ActivityDropboxSettings) owner;
            if (kind == 0) {
                // The runnable is run right away on the click thread, not posted.
                new DispatchRunnable(settings, 8).run();
            } else {
                // Kind 2 stores 1 (on); kind 1 stores 0 (off). The same value is saved under
                // "dropbox" and passed to updateSelection.
                int value = kind == 2 ? 1 : 0;
                settings.prefs.edit().putInt("dropbox", value).apply();
                settings.updateSelection(value);
            }
            return;
        }
        FrequentRecordsFragment records = (FrequentRecordsFragment) owner;
        Context context = records.context;
        switch (kind) {
            case 0:
                records.showRecordDialog(true);
                return;
            case 1: {
                ArrayList<String> accounts = records.database.getAccountNames();
                // The list is captured so that which, the clicked row, indexes the same names that
                // were shown.
                pick(context, accounts, which -> {
                    records.account = accounts.get(which);
                    records.accountText.setText(records.account);
                    records.accountImage.setImageResource(records.database.getAccountIconRes(records.account));
                    // A new account resets the category.
                    records.resetCategory();
                });
                return;
            }
            case 2: {
                ArrayList<String> categories = new ArrayList<>();
                // Only categories of the current sign are listed, sorted and without duplicates;
                // try-with-resources closes the cursor even if reading fails.
                try (Cursor cursor = records.database.getReadableDatabase().rawQuery(
                        "SELECT DISTINCT category FROM table_categories WHERE sign = ? ORDER BY category",
                        new String[]{records.sign})) {
                    while (cursor.moveToNext()) {
                        categories.add(cursor.getString(0));
                    }
                }
                pick(context, categories, which -> {
                    String name = categories.get(which);
                    records.setCategory(records.database.getCategoryIconRes(name, records.sign, records.account, false), name);
                });
                return;
            }
            case 3:
            case 4:
                // Kind 3 sets "+" and kind 4 sets "-". Changing the sign also resets the category
                // and refreshes the sign buttons.
                records.sign = kind == 3 ? "+" : "-";
                records.resetCategory();
                records.updateSignButtons();
                return;
            case 5: {
                // Period 1 offers week-day names; any other period offers the day names from
                // buildDayNames.
                List<String> days = records.period == 1
                        ? (List<String>) records.utils.getStringArray(R.array.week_days)
                        : (List<String>) records.buildDayNames();
                pick(context, days, which -> {
                    // eachIndex counts from 1, so the first listed day gives 1.
                    records.eachIndex = which + 1;
                    records.eachText.setText(days.get(which));
                });
                return;
            }
            case 6: {
                List<String> periods = (List<String>) records.utils.getStringArray(R.array.frequent_list);
                pick(context, periods, which -> {
                    // The period is the picked row's index. The each label is then rebuilt for the
                    // current start date.
                    records.period = which;
                    records.frequentText.setText(periods.get(which));
                    records.updateEachLabel(records.initialDate);
                    records.updateSignButtons();
                });
                return;
            }
            case 7: {
                Calendar calendar = Calendar.getInstance();
                String date = records.initialDate;
                // initialDate is read as dd/MM/yyyy: day from characters 0 to 2, month from 3 to
                // 5, year from 6 to 10. Calendar months start at 0, hence the minus 1. A shorter
                // or null date leaves the picker on today.
                if (date != null && date.length() >= 10) {
                    calendar.set(records.utils.parseIntSafe(date.substring(6, 10)),
                            records.utils.parseIntSafe(date.substring(3, 5)) - 1,
                            records.utils.parseIntSafe(date.substring(0, 2)));
                }
                new DatePickerDialog(context, (picker, year, month, day) -> {
                    // The picker's month is zero-based, so month 0 is written as "01"; day and
                    // month are padded to two digits to match the layout parsed above.
                    records.initialDate = String.format(Locale.US, "%02d/%02d/%d", day, month + 1, year);
                    records.startDateText.setText(records.utils.formatShortDate(records.initialDate));
                    // Except for a weekly period (1), picking a start date also makes its day of
                    // the month the repeat day.
                    records.eachIndex = records.period == 1 ? records.eachIndex : day;
                    records.updateEachLabel(records.initialDate);
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                return;
            }
            // Kind 8, and any kind not matched above, picks how many times the record repeats. The
            // stored count is the row index.
            default: {
                List<String> repeats = (List<String>) records.buildRepeatOptions();
                pick(context, repeats, which -> {
                    records.repeatCount = which;
                    records.repeatText.setText(repeats.get(which));
                });
            }
        }
    }

    /**
     * Shows items as a plain list dialog and hands the clicked row's index to onPick.
     */
    private static void pick(Context context, List<String> items, java.util.function.IntConsumer onPick) {
        new AlertDialog.Builder(context)
                .setItems(items.toArray(new String[0]), (dialog, which) -> onPick.accept(which))
                .show();
    }
}
