/*
 * Shows a full-screen chart: the title bar is removed before super.onCreate, a short toast shows a
 * pinch-and-drag hint image, and a new ReportChartView becomes the entire content view.
 */
package mic.app.gastosdiarios.activities;

import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import mic.app.gastosdiarios.R;

import unnamed.BaseActivity;
import unnamed.DispatchRunnable;
import unnamed.EdgeToEdgeHelper;
import unnamed.ReportChartView;

public class ActivityGraph extends BaseActivity {
    /** No flags: callers read it as the default of an intent flag set. */
    public static final int ZERO_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceBundle) {
        // requestWindowFeature has to come before any content is added, so it runs ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceBundle);
        EdgeToEdgeHelper.setup(this, new DispatchRunnable(this, 9));

        ImageView img = new ImageView(this);
        img.setImageResource(R.drawable.zoom_drag_pinch);
        // Alpha 127 out of 255 draws the hint image about half transparent.
        img.setImageAlpha(127);

        final Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(img);
        toast.show();

        ReportChartView chartView = new ReportChartView(this);
        setContentView(chartView);
    }
}
