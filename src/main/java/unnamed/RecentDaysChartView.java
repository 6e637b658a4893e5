/*
 * Custom view that fills its background, then for each DailyFlow in days draws a green income bar
 * left of its slot centre and a red expense bar right of it, with the day's label below. Both bars
 * are scaled so the largest income or expense reaches 90% of the height above the label strip.
 * Days are drawn in reverse list order, so the last list item sits at the left. With showTotals,
 * the summed income and expense are written at the top left.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;

/**
 * Bars of money in (green) and out (red) for each recent day, scaled to the largest amount, with
 * the day labels under them; totals are written on top when asked for.
 */
public final class RecentDaysChartView extends View {
    public final int textColor;
    public final int background;
    public final int barWidthDp;
    public final ArrayList days;
    public final boolean showTotals;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecentDaysChartView(Context context, int textColor, int background, int barWidthDp, ArrayList days, boolean showTotals) {
        super(context);
        this.textColor = textColor;
        this.background = background;
        this.barWidthDp = barWidthDp;
        this.days = days;
        this.showTotals = showTotals;
        // Minimum height of 160dp, converted to pixels with the screen density.
        setMinimumHeight((int) (160 * getResources().getDisplayMetrics().density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(background);
        if (days == null || days.isEmpty()) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float labelHeight = 16 * density;
        float width = getWidth();
        float chartHeight = getHeight() - labelHeight;
        double max = 0;
        double totalIn = 0;
        double totalOut = 0;
        for (Object item : days) {
            DailyFlow day = (DailyFlow) item;
            max = Math.max(max, Math.max(day.income, day.expense));
            totalIn += day.income;
            totalOut += day.expense;
        }
        // Each day gets an equal slot of the width. For example, a width of 700 px with 7 days
        // gives a slot of 100, and each bar is at least a quarter slot (25 px) wide on its side of
        // the centre, or barWidthDp*density*4 if that is larger.
        float slot = width / days.size();
        float bar = Math.max(barWidthDp * density * 4, slot / 4);
        paint.setTextSize(10 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < days.size(); i++) {
            DailyFlow day = (DailyFlow) days.get(days.size() - 1 - i);
            float center = slot * i + slot / 2;
            // When every amount is zero, max stays 0 and both bars get height 0 instead of
            // dividing by zero.
            float inHeight = max > 0 ? (float) (day.income / max * chartHeight * 0.9) : 0;
            float outHeight = max > 0 ? (float) (day.expense / max * chartHeight * 0.9) : 0;
            paint.setColor(0xff2e7d32);
            canvas.drawRect(center - bar, chartHeight - inHeight, center, chartHeight, paint);
            paint.setColor(0xffc62828);
            canvas.drawRect(center, chartHeight - outHeight, center + bar, chartHeight, paint);
            paint.setColor(textColor);
            canvas.drawText(day.label, center, getHeight() - 4 * density, paint);
        }
        if (showTotals) {
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setColor(textColor);
            canvas.drawText("+" + ExpenseUtils.formatDecimal(totalIn) + "  -" + ExpenseUtils.formatDecimal(totalOut), 4 * density, 12 * density, paint);
        }
    }
}
