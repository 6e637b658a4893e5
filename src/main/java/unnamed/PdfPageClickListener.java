/*
 * A click listener for the PDF viewer whose action code picks the effect: 0 finishes the activity,
 * 1 loads the previous page and any other value loads the next page.
 */
package unnamed;

import android.view.View;

import mic.app.gastosdiarios.activities.ActivityShowPdf;

public final class PdfPageClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityShowPdf activity;

    public PdfPageClickListener(ActivityShowPdf activityShowPdf, int i) {
        this.action = i;
        this.activity = activityShowPdf;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ActivityShowPdf activityShowPdf = this.activity;
                int i = ActivityShowPdf.DEFAULT_PAGE_INDEX;
                activityShowPdf.finish();
                return;
            case 1:
                ActivityShowPdf activityShowPdf2 = this.activity;
                // No range check is made in this listener; on page 0 this passes -1.
                activityShowPdf2.loadPage(activityShowPdf2.currentPage - 1);
                return;
            default:
                ActivityShowPdf activityShowPdf3 = this.activity;
                activityShowPdf3.loadPage(activityShowPdf3.currentPage + 1);
                return;
        }
    }
}
