package unnamed;

import mic.app.gastosdiarios.activities.ActivityShowPdf;

/**
 * The back key of the PDF viewer (kind 0): closes it.
 */
public final class PdfInsetsCallback implements Runnable {
    public final ActivityShowPdf activity;
    public final int kind;

    public PdfInsetsCallback(ActivityShowPdf activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
