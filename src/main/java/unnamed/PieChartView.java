/*
 * Draws a donut chart. Each CategorySummary amount in values becomes a wedge whose angle is its
 * share of 360 degrees. Each wedge is filled with the matching entry in colors and outlined with
 * the stroke color. A circle in the background color then covers the centre. The chart is a square
 * with the view's height as its side, centred horizontally. When the amounts total zero or less,
 * only the background is drawn.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;

public final class PieChartView extends View {
    public Canvas canvas;
    public int width;
    public int height;
    public int right;
    public int newWidth;
    /**
     * Expected to hold CategorySummary items. The count is captured in the constructor, so items
     * added to the list later are not drawn.
     */
    public final ArrayList values;
    public final ArrayList colors;
    public final int strokeColor;
    public final int backgroundColor;
    public final int count;

    public PieChartView(Context context, int color, ArrayList values, ArrayList colors) {
        super(context);
        this.values = values;
        this.colors = colors;
        // One color serves as stroke, background and hole fill, so wedge outlines show as thin
        // lines in the background color.
        this.strokeColor = color;
        backgroundColor = color;
        this.count = values.size();
    }

    /**
     * Sums the first count amounts; onDraw uses this sum both to skip drawing and as the divisor
     * for every angle.
     */
    private double getTotal() {
        double sum = 0.0;
        for (int i = 0; i < this.count; i += 1) {
            sum += ((CategorySummary) this.values.get(i)).amount;
        }
        return sum;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int backgroundColor = this.backgroundColor;
        canvas.drawColor(backgroundColor);
        this.canvas = canvas;
        right = this.newWidth;
        right = getWidth();
        int bottom = getHeight();
        this.width = right;
        this.height = bottom;
        Paint paint = new Paint();
        Paint strokePaint = new Paint();
        Paint holePaint = new Paint();
        int size = this.height;
        // The outer radius is half the height, and the inner radius is a quarter of it: height 200
        // gives 100 - 50 = 50.
        int innerRadius = size / 2 - size / 4;
        // Left edge that centres the square: width 500 and height 200 give (500 - 200) / 2 = 150,
        // so the square spans x 150 to 350.
        int left = (this.width - size) / 2;
        RectF bounds = new RectF(left, 0f, left + size, this.height);
        double total = getTotal();
        float previousSweep = 0.0f;
        if (total <= 0.0) {
            return;
        }
        strokePaint.setStrokeWidth(2.0f);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(this.strokeColor);
        holePaint.setAntiAlias(true);
        holePaint.setColor(backgroundColor);
        float startAngle = 0.0f;
        for (int index = 0; index < this.count; index += 1) {
            ArrayList values = this.values;
            // Each start angle is the sum of the earlier sweeps. Amounts 30, 10 and 60 (total 100)
            // give sweeps of 108, 36 and 216 degrees, starting at 0, 108 and 144.
            if (index > 0) {
                double previous = ((CategorySummary) values.get(index - 1)).amount;
                if (total > 0.0) {
                    previousSweep = (float) ((360.0d * previous) / total);
                }
                startAngle += previousSweep;
            }
            float sweepAngle = 0.0f;
            double value = ((CategorySummary) values.get(index)).amount;
            if (total > 0.0) {
                sweepAngle = (float) ((360.0d * value) / total);
            }
            ArrayList colors = this.colors;
            int colorIndex = 0;
            // Any index without a color uses the first one. Past the size, colorIndex stays 0. At
            // exactly the size, get throws and the catch picks entry 0.
            if (index <= colors.size()) {
                colorIndex = index;
            }
            try {
                paint.setColor(((Integer) colors.get(colorIndex)).intValue());
            } catch (IndexOutOfBoundsException e) {
                paint.setColor(((Integer) colors.get(0)).intValue());
            }
            // The fill is drawn first and the outline over it, so each wedge's edge stays visible.
            this.canvas.drawArc(bounds, startAngle, sweepAngle, true, paint);
            this.canvas.drawArc(bounds, startAngle, sweepAngle, true, strokePaint);
            previousSweep = 0.0f;
        }
        // Drawn after all wedges so it covers their centres and turns the pie into a ring.
        this.canvas.drawCircle(bounds.centerX(), bounds.centerY(), innerRadius, holePaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.newWidth = w;
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
