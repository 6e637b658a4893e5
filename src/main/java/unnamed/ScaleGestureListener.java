/*
 * Applies pinch scale factors to the chart's zoomScale and asks it to redraw.
 */
package unnamed;

import android.view.ScaleGestureDetector;

/**
 * Pinch zoom of the chart, between 1x and 5x.
 */
public final class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ReportChartView chart;

    public ScaleGestureListener(ReportChartView chart) {
        this.chart = chart;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Multiplies, then clamps: 4.0 × 1.5 = 6.0 becomes 5, and 1.2 × 0.5 = 0.6 becomes 1;
        // returning true consumes the step.
        chart.zoomScale = Math.max(1f, Math.min(chart.zoomScale * detector.getScaleFactor(), 5f));
        chart.invalidate();
        return true;
    }
}
