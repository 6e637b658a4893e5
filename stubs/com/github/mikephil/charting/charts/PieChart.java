/*
 * Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting), which no registry this
 * project reaches serves. A small working view: it draws the slices of its data set as a ring
 * (or pie), with the legend under it, and grows the slices in with the phaseY animation.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import unnamed.ChartDataSet;
import unnamed.ChartLegend;
import unnamed.EntrySubclass;
import unnamed.ListenerProvider;
import unnamed.PieChartData;

public class PieChart extends View {
    /** The chart's description text; a is whether it is drawn. */
    public static final class Description {
        public boolean a = true;
        public String text = "";
    }

    public final ListenerProvider s = new ListenerProvider(this);
    public Object y;
    private final Description description = new Description();
    private final ChartLegend legend = new ChartLegend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PieChartData data;
    private boolean usePercentValues;
    /**
     * Center text, slice labels and the description are stored but never drawn here, though the
     * library draws each when it is enabled.
     */
    private boolean drawCenterText;
    private boolean drawSliceText = true;
    /**
     * Rotation, tap highlighting and drag deceleration are only stored: this view handles no
     * touches, so unlike the library's chart it cannot be spun or tapped.
     */
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private boolean dragDeceleration = true;
    private float dragFriction = 0.9f;
    private float rotationAngle = 270f;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private int holeColor = 0xffffffff;
    private int transparentCircleColor = 0xffffffff;
    private int transparentCircleAlpha = 100;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public ChartLegend getLegend() {
        return legend;
    }

    public void setData(PieChartData data) {
        this.data = data;
        invalidate();
    }

    public void setLastHighlighted(Object highlight) {
        this.y = highlight;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        dragDeceleration = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coefficient) {
        dragFriction = Math.max(0f, Math.min(coefficient, 0.999f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.dataSets.isEmpty()) {
            return;
        }
        ChartDataSet set = (ChartDataSet) data.dataSets.get(0);
        ArrayList entries = set.entries;
        float total = 0f;
        for (Object entry : entries) {
            total += Math.abs(((EntrySubclass) entry).value);
        }
        if (total <= 0f) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float legendHeight = legend.yOffset + 14 * density * ((entries.size() + 1) / 2);
        float size = Math.min(getWidth(), getHeight() - legendHeight);
        float left = (getWidth() - size) / 2f;
        RectF oval = new RectF(left, 0, left + size, size);
        float angle = rotationAngle;
        float phase = s.phaseY;
        for (int i = 0; i < entries.size(); i++) {
            EntrySubclass entry = (EntrySubclass) entries.get(i);
            float sweep = Math.abs(entry.value) / total * 360f * phase;
            paint.setColor(colorAt(set, i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        float radius = size / 2f;
        paint.setColor(transparentCircleColor);
        paint.setAlpha(transparentCircleAlpha);
        canvas.drawCircle(oval.centerX(), oval.centerY(), radius * transparentCircleRadius / 100f, paint);
        paint.setColor(holeColor);
        canvas.drawCircle(oval.centerX(), oval.centerY(), radius * holeRadius / 100f, paint);
        paint.setTextSize(11 * density);
        float x = 8 * density;
        float yPos = size + legend.yOffset + 12 * density;
        for (int i = 0; i < entries.size(); i++) {
            EntrySubclass entry = (EntrySubclass) entries.get(i);
            float column = i % 2 == 0 ? x : getWidth() / 2f;
            paint.setColor(colorAt(set, i));
            canvas.drawRect(column, yPos - 9 * density, column + 9 * density, yPos, paint);
            paint.setColor(0xff757575);
            // Percent values appear in the legend here, not on the slices as in the library; an
            // entry holding 1 of a total of 3 shows 33%.
            String value = usePercentValues ? Math.round(Math.abs(entry.value) / total * 100) + "% " : "";
            canvas.drawText(value + entry.label, column + 13 * density, yPos, paint);
            if (i % 2 == 1) {
                yPos += 14 * density;
            }
        }
    }

    private static int colorAt(ChartDataSet set, int index) {
        if (set.colors == null || set.colors.isEmpty()) {
            return 0xff607d8b;
        }
        return (Integer) set.colors.get(index % set.colors.size());
    }
}
