/*
 * Seeds sample data in two runs chosen by kind, with the seeder as the state they share. Kind 0
 * fills the database only when table_movements is empty, records in shouldClip whether it did, and
 * posts a kind-1 task to the main looper. Any other kind shows a toast chosen by that flag and
 * dismisses the seeder's progress dialog.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;

public final class FillDatabaseTask implements Runnable {

    public final int kind;

    public final SampleDataSeeder owner;

    public FillDatabaseTask(SampleDataSeeder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SampleDataSeeder seeder = owner;
                ExpenseUtils controller = (ExpenseUtils) seeder.utils;
                DatabaseHelper database = (DatabaseHelper) seeder.databaseHelper;
                boolean empty = database.isTableEmpty("table_movements");

                if (empty) {
                    seeder.database = database.getWritableDatabase();
                    controller.getClass();
                    String today = ExpenseUtils.todayDate();
                    // Characters 3 and 4 of today's date are taken as the month, so todayDate has
                    // to put a two-digit month at that position.
                    String month = today.substring(3, 5);
                    try {
                        seeder.insertExpenseDefaults();
                        seeder.insertMovement((String) seeder.accountName1, (String) seeder.categories.get(8),
                                "45000", "-", ExpenseUtils.todayDate(), (String) seeder.today);
                        // With Y as the current year, incomes and expenses go into this month of
                        // Y, bank deposits into Y−1, and sales and salaries into both Y−1 and Y−2.
                        int thisYear = ExpenseUtils.parseYear(ExpenseUtils.todayDate());
                        seeder.fillIncomes(month, String.valueOf(thisYear));
                        seeder.fillExpenses(month, String.valueOf(thisYear));
                        seeder.fillBankDeposits(String.valueOf(thisYear - 1));
                        seeder.fillSales(String.valueOf(thisYear - 1));
                        seeder.fillSalaries(String.valueOf(thisYear - 1));
                        seeder.fillSales(String.valueOf(thisYear - 2));
                        seeder.fillSalaries(String.valueOf(thisYear - 2));
                    } catch (NumberFormatException e) {
                        Log.i("FILL_DATABASE", "error: " + e.getMessage());
                    }
                    seeder.shouldClip = true;
                } else {
                    seeder.shouldClip = false;
                }

                // Report the result on the main thread
                new Handler(Looper.getMainLooper()).post(new FillDatabaseTask(seeder, 1));
                return;
            }
            default: {
                SampleDataSeeder seeder = owner;
                boolean clip = seeder.shouldClip;
                ExpenseUtils controller = (ExpenseUtils) seeder.utils;
                if (clip) {
                    controller.showToast(R.string.message_toast_01);
                } else {
                    controller.showToast(R.string.message_attention_20);
                }
                ProgressDialog dialog = seeder.progressDialog;
                dialog.dismiss();
                return;
            }
        }
    }
}
