/*
 * Routes a Home card click by its kind code. Add-button kinds store a page index in preferences
 * and open the add-records screen with a left slide; every other kind passes a report type to the
 * adapter.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityAddRecords;

/**
 * Clicks on the Home cards. The add buttons (0/2/7 income, 1/3/8 expense, 4/9 transfer) open
 * the add-records pager on that page; the summary cards open the report they summarise.
 */
public final class CardClickListener implements View.OnClickListener {
    public final DashboardCardAdapter adapter;
    public final int kind;

    public CardClickListener(DashboardCardAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // The add kinds map to pages 0, 1 and 2; kinds 5 and 11 have their own report types.
        switch (kind) {
            case 0:
            case 2:
            case 7:
                openAddRecords(0);
                break;
            case 1:
            case 3:
            case 8:
                openAddRecords(1);
                break;
            case 4:
            case 9:
                openAddRecords(2);
                break;
            case 5:
                adapter.saveReportType(2);
                break;
            case 11:
                adapter.saveReportType(9);
                break;
            // Every kind not listed, such as 6 or 10, falls through to report type 8.
            default:
                adapter.saveReportType(8);
                break;
        }
    }

    private void openAddRecords(int page) {
        // The page is saved before the screen starts; apply updates the in-memory preferences at
        // once and writes to disk later.
        adapter.prefs.edit().putInt("pager_index", page).apply();
        adapter.activity.startActivity(new Intent(adapter.activity, ActivityAddRecords.class));
        adapter.activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }
}
