package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps the chart clear of the system bars: the bars' insets become the chart's padding. Kind 0
 * is the only kind.
 */
public final class RelaxedTouchListener implements OnApplyWindowInsetsListener {
    public final ReportChartView chart;

    public RelaxedTouchListener(ReportChartView chart, int kind) {
        this.chart = chart;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        chart.paddingLeft = bars.left;
        chart.paddingTop = bars.top;
        chart.paddingRight = bars.right;
        chart.paddingBottom = bars.bottom;
        chart.invalidate();
        return insets;
    }
}
