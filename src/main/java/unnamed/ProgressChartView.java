package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.View;

import mic.app.gastosdiarios.R;

/**
 * Custom view to display simple bar chart.
 */
public final class ProgressChartView extends View {

    /**
     * Paints a rectangle border in this area.
     *
     * @param left    coordinate of the left side of the rectangle.
     * @param top     coordinate of the top of the rectangle.
     * @param right   coordinate of the right side of the rectangle.
     * @param bottom  coordinate of the bottom of the rectangle.
     * @param stroke  thickness of the stroke line.
     */
    public final void drawBorder(float left, float top, float right, float bottom, int stroke) {
        // Changes the shared strokePaint, so later users must set their own width and colour, as
        // onDraw does before drawing the centre line.
        Paint borderPaint = strokePaint;
        borderPaint.setStrokeWidth(stroke);
        borderPaint.setColor(Color.DKGRAY);
        canvas.drawLine(left, top, right, top, borderPaint);
        canvas.drawLine(left, bottom, right, bottom, borderPaint);
        canvas.drawLine(left, top, left, bottom, borderPaint);
        canvas.drawLine(right, top, right, bottom, borderPaint);
    }

    /**
     * Paints source text in specified area.
     *
     * @param text       source text.
     * @param x          x-coordinate of the origin of the text being drawn.
     * @param y          y-coordinate of the baseline of the text being drawn.
     * @param color      source text color.
     * @param alignment  source text horizontal alignment.
     */
    public final void drawText(String text, int x, int y, int color, Paint.Align alignment) {
        Paint textPaint = this.textPaint;
        textPaint.setTextAlign(alignment);
        textPaint.setColor(color);
        canvas.drawText(text, x, y, textPaint);
    }

    /**
     * Returns source text render height on actual text paint.
     */
    private int getTextHeight() {
        Rect bounds = new Rect();
        textPaint.getTextBounds("0", 0, 1, bounds);
        // Measures the digit "0" at the current text size and adds 5 px of padding, so it must be
        // called after the text size is set.
        return bounds.height() + 5;
    }

    /**
     * Paints a triangle at specified position.
     *
     * @param x a x-coordinate of the triangle tip.
     * @param y a y-coordinate of the triangle tip.
     * @param w a width of the triangle.
     */
    public final void drawArrow(float x, float y, float w) {
        // The triangle points down: the tip is at (x, y) and the base, w wide, lies w above it.
        // For w = 20 the base runs from x - 10 to x + 10 at y - 20.
        Paint paint = new Paint();
        Path path = new Path();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(0);
        paint.setColor(Color.DKGRAY);
        path.moveTo(x, y);
        path.lineTo(x - w / 2, y - w);
        path.lineTo(x + w / 2, y - w);
        canvas.drawPath(path, paint);
    }

    public final Paint strokePaint = new Paint();           // stroke paint.
    public final Paint barPaint = new Paint();              // bar color paint.
    public final Paint backgroundPaint = new Paint();       // background paint.
    public final Paint textPaint = new Paint();             // text paint.

    // app's text size.
    public int textSize = getResources()
            .getDimensionPixelSize(R.dimen.text_size_2);

    public final CurrencyFormatter moneyFormatter;         // format money value.
    public final ExpenseUtils percentFormatter; // format percent value.
    public final int backgroundColor;                      // background color.
    public final int textColor;                            // text color.

    public int mode;       // applied mode.
    public int height;     // view height.
    public int width;      // view width.

    public double value;       // displayed value.
    public double total;       // maximum value of the right bar and the percent bar.
    public double leftTotal;   // maximum value of the left bar.
    public Canvas canvas;      // canvas to paint.

    /**
     * Constructor with simple set up.
     *
     * @param context  app's Context.
     */
    public ProgressChartView(Context context) {
        super(context, null);

        // number formatters.
        moneyFormatter = new CurrencyFormatter(context);
        percentFormatter = new ExpenseUtils(context, 24);

        ThemeHelper theme = new ThemeHelper(context, this);
        backgroundColor = theme.getSurfaceColor();
        barPaint.setColor(theme.getTabIndicatorColor());
        textColor = theme.getDisabledColor();

        // default mode.
        mode = 1;
        strokePaint.setAntiAlias(true);
    }

    /**
     * Paints the chart on the given canvas.
     *
     * @param canvas  reference to source Canvas object.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        // get width & height.
        int width = this.width, height = this.height;

        // save actual background color.
        int backgroundColor = this.backgroundColor;
        canvas.drawColor(backgroundColor);

        // set text paint.
        Paint paint = textPaint;
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setTextScaleX(0.8f);
        paint.setStrokeWidth(0);

        // The draw helpers paint on this field, so they only work once onDraw has stored the
        // canvas.
        this.canvas = canvas;

        int w, h;

        int textHeight = getTextHeight();

        int startX = 1;
        // The top margin leaves room for the value label, which is drawn at startY - 6, above the
        // bar.
        int startY = textHeight + 5;
        int stopX = 1;
        int stopY = textHeight + 5;

        if (mode == 2) {
            textSize = getResources()
                    .getDimensionPixelSize(R.dimen.text_size_3);
            textHeight = getTextHeight();
            paint.setTextSize(textSize);

            // Mode 2 draws with no margins because its label sits inside the bar.
            startX = startY = stopX = stopY = 0;
        }

        // obtain bar width and height.
        w = width - stopX - startX;
        h = height - stopY - startY;

        int CENTERED_X = startX + (w / 2);

        // paint background.
        Paint paintBackground = backgroundPaint;
        paintBackground.setColor(backgroundColor);
        canvas.drawRect(startX, startY, width - stopX, height - stopY, paintBackground);

        Paint paintBar = barPaint;

        int onlyY, backX, x, C, D;
        double percent;

        switch (mode) {
            case 1:
                percent = (value / total) * 100;
                // Percent runs from 0 to 100, so half the width times percent is divided by 100
                // afterwards, and the int cast drops fractions. With w = 200, value 50 and total
                // 200: percent 25, C = 2500, D = 25, so the bar ends 25 px right of the centre.
                C = (int) ((w / 2) * percent);
                D = C / 100;
                x = CENTERED_X + D;

                // Only the right edge is clamped, so a value above total stops at the border.
                if (x > width - stopX) {
                    x = width - stopX;
                }

                int chr = Color.rgb(186, 216, 88);
                int chv = Color.rgb(0x99, 0xc7, 0x00);

                // The gradient spans the whole view width, so the colour at the bar's end depends
                // on where that end lies.
                paintBar.setShader(new LinearGradient(
                        0, 0, getWidth(), 0,
                        chr, chv, Shader.TileMode.MIRROR));

                canvas.drawRect(CENTERED_X, startY, x, height - stopY, paintBar);
                onlyY = height - stopY + textHeight;

                drawText(moneyFormatter.formatCurrency(value), x, startY - 6,
                        textColor, Paint.Align.RIGHT);
                drawText(moneyFormatter.formatCurrency(total), width - stopX, onlyY,
                        textColor, Paint.Align.RIGHT);

                backX = x;
                break;

            case 0:
                // The bar grows left from the centre and is scaled against leftTotal instead of
                // total.
                percent = (value / leftTotal) * 100;
                C = (int) ((w / 2) * percent);
                D = C / 100;
                x = (width - stopX - (w / 2)) - D;

                // Clamped at the left edge, so a value above leftTotal stops at the border.
                if (x < startX) {
                    x = startX;
                }

                paintBar.setShader(new LinearGradient(
                        0, 0, getWidth(), 0,
                        Color.RED, Color.YELLOW, Shader.TileMode.MIRROR));

                canvas.drawRect(x, startY, width - stopX - (w / 2), height - stopY, paintBar);
                drawText(moneyFormatter.formatCurrency(value), x, startY - 6,
                        textColor, Paint.Align.LEFT);
                drawText(moneyFormatter.formatCurrency(leftTotal), startX, height - stopY + textHeight,
                        textColor, Paint.Align.LEFT);

                backX = x;
                break;

            case 2:
                percent = (value / total) * 100;
                // The bar starts at the left edge and can fill the whole width. With w = 300 and
                // percent 40, it ends 120 px from startX.
                C = (int) (w * percent) / 100;
                x = startX + C;

                if (x > width - stopX) {
                    x = width - stopX;
                }

                paintBar.setColor(Color.CYAN);

                canvas.drawRect(startX, startY, x, height - stopY, paintBar);
                // Puts the label baseline half a text height below the vertical middle, so the
                // text sits roughly centred in the bar.
                onlyY = h / 2 + textHeight / 2;

                drawText(ExpenseUtils.formatDecimal(percent) + " %", CENTERED_X, onlyY,
                        textColor, Paint.Align.CENTER);
                drawBorder(startX, startY, width - stopX, height - stopY, 6);

                drawArrow(x, startY + textHeight, textHeight);
                // Returns early, so mode 2 skips the thin border, the centre line, the zero label
                // and the second arrow drawn below.
                return;

            default:
                // Unknown modes draw no bar and put the arrow at the left edge.
                backX = 0;
                break;
        }

        drawBorder(startX, startY, width - stopX, height - stopY, 3);

        paint = strokePaint;
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(2);

        canvas.drawLine(CENTERED_X, startY, CENTERED_X, startY + h, paint);

        drawArrow(backX, startY + textHeight, textHeight);

        int totalTextY = startY + h + textHeight;
        drawText("0", CENTERED_X, totalTextY, textColor, Paint.Align.CENTER);
    }

    /**
     * Stores the new width / height of this view.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // set width & height.
        width = w;
        height = h;
        // onDraw reads these stored fields, so the chart uses the size from the last size change.
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
