package unnamed;

import android.content.Intent;
import android.database.Cursor;
import android.util.Log;

import mic.app.gastosdiarios.activities.ActivityMain;
import mic.app.gastosdiarios.activities.ActivityUpdateTables;

/**
 * The legacy-database upgrade. 0 runs in the background: each renamed old table is copied into
 * the new schema, then the week numbers of the movements are recomputed. 2, on the main thread,
 * ends the upgrade and opens the main screen.
 */
public final class RefreshRunnable implements Runnable {
    public final ActivityUpdateTables activity;
    public final int kind;

    public RefreshRunnable(ActivityUpdateTables activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ActivityUpdateTables a = this.activity;
        DatabaseHelper db = a.dbHelper;
        if (kind == 0) {
            if (db.tableExists("old_automatics")) a.updateAutomatics();
            if (a.hasOldCardviews) a.updateCardviews();
            if (db.tableExists("old_categories")) a.updateCategories();
            if (db.tableExists("old_movements")) a.updateMovements();
            if (db.tableExists("old_records")) a.updateRecords();
            if (a.hasOldBudgets) a.updateBudgets();
            if (db.tableExists("old_accounts")) a.updateAccounts();
            Cursor dates = db.getReadableDatabase().rawQuery("SELECT DISTINCT date FROM table_movements", null);
            try {
                new TaskRunnable3(a, dates.getCount(), dates, 0).run();
            } finally {
                dates.close();
            }
            return;
        }
        Log.i("UPDATE_TABLES", "Tables updated in " + (System.currentTimeMillis() - a.startTime) / 1000.0 + " s, "
                + a.stepCount + " steps");
        a.progressBar.setProgress(a.progressBar.getMax());
        a.progressText.setText("100%");
        Intent intent = new Intent(a, ActivityMain.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        a.startActivity(intent);
        a.finish();
    }
}
