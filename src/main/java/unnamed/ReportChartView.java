/*
 * Draws a zoomable, pannable financial report chart as an Android View, choosing among a
 * histogram, line, filled-area, pie, category-line and multi-series trend chart. The constructor
 * reads the report title and type from the store preferences and copies data from static fields of
 * ReportsByDateFragment, ReportsByCategoryFragment and CategoryList, fixing chartType and the
 * y-axis maximum. Each onDraw first recomputes size-dependent metrics through updateLayout and
 * stores the Canvas in a field that every draw helper paints on. It then draws the header and
 * dispatches on chartType. onTouchEvent pans, handles the back-arrow tap, and turns long swipes
 * into chart-type, slice-color or color-scheme changes that appear on the next draw.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityGraph;

public final class ReportChartView extends View {
    /**
     * Color and stroke width of the two axis lines that drawGrid paints last; the dashed grid
     * lines use one pixel less.
     */
    private static final int AXIS_COLOR = Color.BLUE;
    private static final int AXIS_WIDTH = 2;

    /**
     * Supplies the store preferences, the account label shown as subtitle, and the number
     * formatting used for pie percentages.
     */
    public final ExpenseUtils preferenceHelper;
    /**
     * Shared by drawFilledRect, drawDot and drawStrokeLine, each of which sets color and stroke
     * width before drawing, so no caller can rely on its state between calls.
     */
    public final Paint fillPaint = new Paint();
    /**
     * Reused for axis and legend labels; configureTextPaint rewrites its settings, and the
     * measureText calls depend on it having been configured first.
     */
    public final Paint textPaint = new Paint();
    /**
     * Used for the centered header lines; getHeaderHeight measures with it using the same settings
     * onDraw draws with.
     */
    public final Paint headerPaint = new Paint();
    public final String subtitle;
    public final String title;

    public final int primaryColor = Color.rgb(0, 51, 153);
    /**
     * Integer division makes 255 / 255 equal 1, so the alpha is 100 of 255, a translucent fill
     * drawn inside the opaque primary border or under the primary line.
     */
    public final int primaryFillColor = Color.argb((255 / 255) * 100, 90, 130, 209);
    public final int accentColor = Color.rgb(185, 41, 38);
    public final int accentFillColor = Color.argb((255 / 255) * 100, 220, 67, 53);

    /**
     * Box for background and header, recomputed in every onDraw from the padding and side margin.
     */
    public int contentLeft;
    public int contentTop = 0;
    public int contentRight;
    public int contentBottom;
    /**
     * Axes rectangle derived in onDraw from the content box; scaleValue, drawGrid and all chart
     * branches position data relative to it, with plotBottom as the zero line.
     */
    public int plotLeft;
    public int plotTop;
    public int plotRight;
    public int plotBottom;

    /**
     * Last positive size passed to updateLayout; onDraw and clampScroll derive the pan limits and
     * the pie area from it.
     */
    public int viewWidth;
    public int viewHeight;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    /**
     * Pixel sizes read once from dimension resources in the constructor.
     */
    public final int sideMargin;
    public final int titleSize;
    public final int subtitleSize;
    public final int titleTopMargin;
    public final int headerGap;
    public final int axisGap;
    public final int bottomLabelHeight;
    /**
     * Vertical space between contentTop and plotTop; updateLayout keeps it at least the measured
     * header text height plus spacing.
     */
    public int headerHeight = 70;
    /**
     * Width left of the plot reserved for y-axis labels, recomputed in onDraw from the width of
     * the formatted maximum.
     */
    public int leftAxisWidth = 70;
    public int bottomMargin = 30;
    /**
     * Top of the y scale: scaleValue maps it to plotHeight, and drawGrid labels five equal steps
     * up to it.
     */
    public int maxValue;
    /**
     * Selects the onDraw branch: 0 histogram, 1 line, 2 filled area, 3 pie, 4 category line, 5
     * trends. Horizontal swipes on a by-date report cycle it through 0, 1 and 2.
     */
    public int chartType = 0;
    /**
     * Number of trend lines with data; drawTrendPoint ignores a series index above it, and the
     * trend branch draws at most five.
     */
    public int seriesCount;
    /**
     * Parallel per-item series and axis labels of the by-date report; chart loops index them up to
     * itemCount, so each non-empty list must hold at least that many entries.
     */
    public List seriesA;
    public List seriesB;
    public List labels;
    /**
     * Number of columns or slices; column width is plotWidth divided by it, and onDraw skips every
     * chart when it is zero or less.
     */
    public int itemCount;
    public int plotWidth;
    public int plotHeight;
    public Canvas canvas;
    /**
     * Screen positions of the points already drawn for the current trend series, so drawTrendPoint
     * can join each new point to the previous one; the trend branch replaces both lists before
     * each series.
     */
    public ArrayList pointXs;
    public ArrayList pointYs;

    /**
     * Scheme colors switched by vertical swipes; the bottom background color also paints the pie
     * separators and center hole.
     */
    public int textColor = Color.BLACK;
    public int headerTextColor = Color.BLACK;
    public int gridColor = Color.BLACK;
    public int backgroundTopColor = Color.WHITE;
    public int backgroundBottomColor = Color.WHITE;

    /**
     * One color per pie slice, built by getListColors from a random offset into a fixed palette.
     */
    public ArrayList sliceColors;
    /**
     * Reset by updateLayout per size bucket; textMargin also serves as the dot radius and as a gap
     * under the plot for trend labels, and rectInset as the border width of filled rectangles.
     */
    public int textMargin = 10;
    public int rectInset = 5;
    public int lineWidth = 4;
    public int strokeWidth = 1;
    public int labelOffset = 10;
    public int titleTextSize;

    public final int labelTextSize;
    /**
     * Horizontal text squeeze applied to axis and legend labels, set by updateLayout.
     */
    public float textScaleX = 0.5f;
    /**
     * Both turn off for portrait and narrow views: the line charts lose their vertical grid lines,
     * and getLabelStep may thin out the x labels.
     */
    public boolean showGrid = true;
    public boolean skipLabels = false;

    /**
     * Receives every touch event in onTouchEvent so pinch gestures reach ScaleGestureListener.
     */
    public final ScaleGestureDetector scaleDetector;
    /**
     * 0 no finger down, 1 one finger panning, 2 a second finger down for pinching; onTouchEvent
     * uses it to decide when to redraw.
     */
    public int touchMode;
    /**
     * Scroll offset committed at the end of the last pan; a new drag starts from it.
     */
    public float lastScrollX;
    public float lastScrollY;
    /**
     * Current pan in screen pixels, kept at 0 or below by clamping while zoomScale is 1 or more;
     * the canvas shifts left and up by at most the zoomed overflow.
     */
    public float scrollX = 0;
    public float scrollY = 0;
    /**
     * Finger position at ACTION_DOWN minus the committed scroll, so on ACTION_MOVE the finger
     * position minus it gives the committed scroll plus the finger's displacement.
     */
    public float dragOffsetX = 0;
    public float dragOffsetY = 0;
    public boolean hasDragged = false;
    /**
     * Position and time of ACTION_DOWN, used on ACTION_UP to tell a swipe from a tap or a slow
     * drag.
     */
    public long touchDownTime;
    public float touchDownX;
    public float touchDownY;

    /**
     * Color scheme 0 to 3, cycled by vertical swipes; even values are light and odd ones dark, and
     * getAlphaColorRect picks the trend legend fill from it.
     */
    public int colorSchemeIndex = 0;
    /**
     * Canvas scale applied in onDraw; swipes are only recognized while it equals 1, and the pan
     * limits grow with it.
     */
    public float zoomScale = 1f;
    public final String reportType;
    public List categoryLabels;
    public List categoryNames;
    /**
     * Parallel lists of the category report: slice names, preformatted amounts shown in the
     * legend, and the Double amounts that set slice angles.
     */
    public List categoryValues;
    public ArrayList trendSeriesNames;
    /**
     * Maps each x-axis label to a list whose entry k - 1 holds the amount of trend series k at
     * that label.
     */
    public HashMap trendValues;
    /**
     * Bounds of the back arrow in view coordinates, filled in by drawBackArrow and hit-tested on
     * ACTION_UP.
     */
    public final Rect backRect = new Rect();
    public final ActivityGraph activity;
    /**
     * Cycled 0 to 4 by horizontal swipes on the category report; each change also rebuilds the
     * slice colors.
     */
    public int headerColorIndex = 0;
    public final CurrencyFormatter formatter;

    /**
     * Reads report settings and data once, so the static lists it copies must be filled before the
     * view is created. The report type selects which fields get set: by date fills seriesA,
     * seriesB, labels and a rounded maxValue; by category fills the three category lists and slice
     * colors; trends fills labels, trendValues, series names, maxValue and seriesCount. Any other
     * type leaves itemCount at zero, and onDraw then draws only the header.
     */
    public ReportChartView(ActivityGraph mainActivity) {
        super(mainActivity);
        activity = mainActivity;
        formatter = new CurrencyFormatter(activity);
        preferenceHelper = new ExpenseUtils(activity, 24);
        fillPaint.setAntiAlias(true);
        // The detector forwards pinch gestures to a ScaleGestureListener that is given this view.
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureListener(this));
        RelaxedTouchListener touchListener = new RelaxedTouchListener(this, 0);
        ResourceCompat.attachListener(this, touchListener);
        InsetsRequester.request(this);
        DatabaseHelper database = new DatabaseHelper(activity);
        // The subtitle is fixed at construction: the account label read through the database
        // helper.
        subtitle = preferenceHelper.getAccountLabel(database);
        new ObjectHolder(mainActivity, 12);
        titleSize = getResources().getDimensionPixelSize(R.dimen.text_size_5);
        subtitleSize = getResources().getDimensionPixelSize(R.dimen.text_size_3);
        titleTopMargin = getResources().getDimensionPixelSize(R.dimen.text_size_4);
        sideMargin = getResources().getDimensionPixelSize(R.dimen.text_size_4);
        labelTextSize = getResources().getDimensionPixelSize(R.dimen.text_size_4);
        headerGap = getResources().getDimensionPixelSize(R.dimen.text_size_4);
        axisGap = getResources().getDimensionPixelSize(R.dimen.text_size_4);
        titleTextSize = titleSize;
        String PREF_NAME_GRAPH = "report_title_graph";
        String PREF_NAME_TYPE = "report_type_graph";
        // A missing preference key yields an empty string, which matches none of the report types
        // below.
        SharedPreferences preferences = preferenceHelper.getStorePreferences();
        bottomLabelHeight = getResources().getDimensionPixelSize(R.dimen.text_size_4);
        title = preferences.getString(PREF_NAME_GRAPH, "");
        String reportType = preferences.getString(PREF_NAME_TYPE, "");
        this.reportType = reportType;
        // The by-date report shares one label list between both series and uses the rounded
        // maximum of both for the scale.
        if (reportType.equals("reports_by_date")) {
            ArrayList drawAxisDates = ReportsByDateFragment.labelsList;
            ArrayList xgraph1 = ReportsByDateFragment.incomeList;
            ArrayList xgraph2 = ReportsByDateFragment.balanceList;
            chartType = 0;
            labels = drawAxisDates;
            seriesA = xgraph1;
            seriesB = xgraph2;
            itemCount = drawAxisDates.size();
            // Each non-empty series contributes its maximum truncated to int; an empty series
            // counts as 0.
            int mx1 = seriesA.isEmpty() ? 0 : (int) Collections.max((List<Double>) seriesA).doubleValue();
            int mx2 = seriesB.isEmpty() ? 0 : (int) Collections.max((List<Double>) seriesB).doubleValue();
            int max = Math.max(mx1, mx2);
            String imax = String.valueOf(max);
            String sMax = "";
            // Worked cases: 1234 builds 1, then 5, then 0 and 0, giving 1500; 1500 stays 1500;
            // 1550 gives 2000; a maximum of 0 or any single digit becomes 10, so for non-negative
            // data maxValue here is never 0.
            int i = 0;
            // Round the maximum up to a "nice" axis value digit by digit
            while (true) {
                String digitString = imax.substring(i, i + 1);
                int digit = Integer.parseInt(digitString);
                // The second digit becomes 5 when it is below 5. It becomes 0 when it is above 5,
                // in which case the first digit was already raised by one. A second digit of
                // exactly 5 is kept only when every later digit is 0; otherwise it also becomes 0.
                if (i == 1) {
                    if (digit < 5) {
                        digit = 5;
                    } else if (digit > 5 || !imax.substring(2).matches("0*")) {
                        digit = 0;
                    }
                } else if (i == 0) {
                    // The first digit grows by one when the second digit exceeds 5, or is 5 with
                    // a nonzero later digit. A 9 then
                    // becomes 10, which adds a digit to the result, as 97 turning into 100.
                    if (imax.length() >= 2) {
                        String nextDigitString = imax.substring(i + 1, i + 2);
                        int nextDigit = Integer.parseInt(nextDigitString);
                        if (nextDigit > 5 || (nextDigit == 5 && !imax.substring(2).matches("0*"))) {
                            digit += 1;
                        }
                    } else {
                        digit = 10;
                    }
                } else {
                    // Every digit after the second becomes 0, so the result keeps the number of
                    // digits unless the first digit rolled over to 10.
                    digit = 0;
                }
                sMax = sMax + digit;
                // The loop ends after the last digit, when parsing the built string sets maxValue.
                if ((i + 1) >= imax.length()) {
                    maxValue = Integer.parseInt(sMax);
                    break;
                } else {
                    i += 1;
                }
            }
        }
        if (reportType.equals("reports_by_category")) {
            ArrayList categories = ReportsByCategoryFragment.categoryNames;
            ArrayList categoryNamesFormatted = ReportsByCategoryFragment.formattedAmounts;
            ArrayList values = ReportsByCategoryFragment.rawAmounts;

            chartType = 3;
            categoryLabels = categories;
            categoryNames = categoryNamesFormatted;
            categoryValues = values;
            // itemCount has to be set before getListColors, which sizes the color list by it.
            itemCount = categoryLabels.size();
            sliceColors = getListColors();
        }

        // The trend legend names are the name of each CategoryItem2 in CategoryList.categoryItems.
        if (reportType.equals("trends_by_category")) {
            ArrayList verticalTitles = new ArrayList();
            for (Object item : CategoryList.categoryItems) {
                verticalTitles.add(((CategoryItem2) item).name);
            }

            ArrayList categories = CategoryList.categoryLabelList;
            HashMap amounts = CategoryList.valueMap;
            double maxAmount = CategoryList.maxAmount;
            int seriesCount = CategoryList.seriesTotal;

            chartType = 5;
            trendSeriesNames = verticalTitles;
            labels = categories;
            trendValues = amounts;
            itemCount = categories.size();
            sliceColors = getListColors();
            // The trend maximum is only truncated, not rounded like the by-date maximum, so the
            // grid labels are fifths of it cut to whole units.
            maxValue = (int) maxAmount;
            this.seriesCount = seriesCount;
        }
    }

    /**
     * Resolves a color resource through the view's Context.
     */
    public final int getColorCompat(int colorResId) {
        return getContext().getColor(colorResId);
    }

    public final void drawGrid(boolean showVerticalLines) {
        if (plotHeight <= 0 || plotWidth <= 0) {
            return;
        }

        int labelCount = itemCount;
        // Column width rounded half up, the same value the chart branches use, so vertical lines
        // pass through the data points at column centers.
        int width = roundHalfUp((double) plotWidth / (double) labelCount);
        int height = plotHeight / 5;

        int x = plotLeft + (width / 2);
        int y = (plotBottom - height - 4);
        int max = maxValue / 5;

        Paint paint = new Paint();
        paint.setColor(gridColor);

        float[] dashArray = new float[]{2, 4};
        // Dashes of 2 pixels on and 4 off, with a phase of 50.
        DashPathEffect dashEffect = new DashPathEffect(dashArray, 50);
        paint.setPathEffect(dashEffect);
        paint.setStrokeWidth(AXIS_WIDTH - 1);

        for (int i = 0; i < 5; i++) {

            float startX = plotLeft;
            float startY = y;
            float endX = plotRight;
            float endY = y;

            canvas.drawLine(startX, startY, endX, endY, paint);

            int labelX;
            int yOffset;

            // Trend charts put the right edge of the labels 12 dp left of the axis; the others
            // anchor them at leftAxisWidth minus labelOffset from the canvas origin.
            if (reportType.equals("trends_by_category")) {
                labelX = plotLeft;
                float density = getResources().getDisplayMetrics().density;
                yOffset = Math.round(12 * density);
            } else {
                labelX = leftAxisWidth;
                yOffset = labelOffset;
            }

            int labelXPos = labelX - yOffset;
            int labelYPos = y;
            // Integer division makes each label a multiple of maxValue / 5; with maxValue 1234 the
            // top label reads 1230.
            int labelValue = max * (i + 1);

            String labelText = formatter.formatCurrency(labelValue);
            drawLabel(labelText, labelXPos, labelYPos, textColor, Paint.Align.RIGHT);

            y -= height;
        }

        if (showVerticalLines) {
            for (int i = 0; i < labelCount; i++) {
                canvas.drawLine(x, plotTop, x, plotBottom, paint);
                x += width;
            }
        }

        // The axes are drawn last so they cover the ends of the dashed lines.
        drawStrokeLine(plotLeft, plotTop, plotLeft, plotBottom, AXIS_COLOR, AXIS_WIDTH);
        drawStrokeLine(plotLeft, plotBottom, plotRight, plotBottom, AXIS_COLOR, AXIS_WIDTH);
    }

    /**
     * Height in pixels of the glyph 0 in the given paint plus 3, used as a line height for label
     * placement and legend spacing.
     */
    public static int measureTextHeight(Paint paint) {
        String sample = "0";
        Rect bounds = new Rect();

        paint.getTextBounds(sample, 0, 1, bounds);
        int extra = 3;
        return bounds.height() + extra;
    }

    private int getTextHeight() {
        return measureTextHeight(textPaint);
    }

    /**
     * Paints a rectangle in strokeColor and, when both sides exceed twice rectInset, a smaller one
     * in fillColor on top, leaving a border rectInset wide. Empty or inverted rectangles are
     * skipped. Example: rectInset 5 and a 40 by 100 bar give a 30 by 90 inner fill; a bar 10
     * pixels wide stays solid strokeColor.
     */
    public final void drawFilledRect(float left, float top, float right, float bottom, int strokeColor, int fillColor) {
        if (right <= left || bottom <= top) {
            return;
        }

        Paint paint = fillPaint;
        int strokeWidth = 0;
        float radius = strokeWidth;
        paint.setStrokeWidth(radius);

        paint.setColor(strokeColor);
        canvas.drawRect(left, top, right, bottom, paint);

        float insetThreshold = rectInset * 2;
        if ((right - left) > insetThreshold && (bottom - top) > insetThreshold) {
            paint.setColor(fillColor);
            canvas.drawRect(
                    left + rectInset,
                    top + rectInset,
                    right - rectInset,
                    bottom - rectInset,
                    paint);
        }
    }

    /**
     * Draws a filled circle of radius size in fillColor, then one 2 pixels smaller in glowColor on
     * top, so distinct colors show a 2 pixel ring.
     */
    public final void drawDot(float centerX, float centerY, float size, int fillColor, int glowColor) {
        Paint paint = fillPaint;
        int strokeWidth = 0;
        float strokeRadius = strokeWidth;
        paint.setStrokeWidth(strokeRadius);

        paint.setColor(fillColor);
        canvas.drawCircle(centerX, centerY, size, paint);

        int insetDistance = 2;
        float glowRadius = size - insetDistance;
        paint.setColor(glowColor);
        canvas.drawCircle(centerX, centerY, glowRadius, paint);
    }

    /**
     * Plots one point of the 1-based trend series sliceColorIndex at column x and joins it to the
     * previous point of the same series. The amount comes from the row list stored under label,
     * and a label without rows plots 0. Nothing happens when the index exceeds seriesCount.
     * pointXs and pointYs must be fresh for each series, otherwise the first point would connect
     * to the last point of the previous series.
     */
    public final void drawTrendPoint(int sliceColorIndex, int x, int fillColor, String label) {
        int trendMax = seriesCount;
        if (sliceColorIndex <= trendMax) {
            List rows = (List) trendValues.get(label);
            double value = rows != null ? ((CategoryValue) rows.get(sliceColorIndex - 1)).amount : 0d;
            int scaledValue = (int) scaleValue(value);

            int padding = 3;
            // At value 0 the point sits 3 pixels above plotBottom, the same zero line the other
            // charts use.
            int y = plotBottom - padding - scaledValue;
            drawDot(x, y, textMargin, fillColor, fillColor);

            pointXs.add(x);
            pointYs.add(y);

            int lastIndex = pointXs.size() - 1;
            int previousIndex = lastIndex - 1;
            // The segment is only drawn from the second point on, and after the dot, so it passes
            // over it.
            if (lastIndex > 0) {
                int x1 = (int) pointXs.get(previousIndex);
                int y1 = (int) pointYs.get(previousIndex);
                int x2 = x;
                int y2 = y;
                drawStrokeLine(x1, y1, x2, y2, fillColor, lineWidth);
            }
        }
    }

    /**
     * Draws a line with the shared fillPaint after setting its color and width; the paint keeps
     * them afterwards.
     */
    public final void drawStrokeLine(float startX, float startY, float endX, float endY, int color, int strokeWidth) {
        Paint paint = fillPaint;
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawLine(startX, startY, endX, endY, paint);
    }

    /**
     * Draws the back arrow in the top-left corner and stores its bounds in backRect for the touch
     * handler. onDraw calls it after restoring the canvas, so it ignores zoom and pan and its
     * bounds match raw touch coordinates. The icon is the larger of titleTextSize and the
     * report_icon_size dimension, inset at least 8 pixels from the padding. Without the drawable,
     * backRect keeps its previous bounds.
     */
    public final void drawBackArrow(Canvas canvas) {
        Drawable arrow = activity.getDrawable(R.drawable.icon_arrow_left);
        if (arrow == null) {
            return;
        }

        int iconSize = Math.max(titleTextSize, getResources().getDimensionPixelSize(R.dimen.report_icon_size));
        int inset = Math.max(8, getTextHeight());
        int left = paddingLeft + inset;
        int top = paddingTop + inset;
        int right = left + iconSize;
        int bottom = top + iconSize;
        backRect.set(left, top, right, bottom);
        arrow.setBounds(backRect);
        arrow.draw(canvas);
    }

    /**
     * Configures textPaint with the label size, squeeze, color and alignment, then draws with the
     * baseline at baseline; centerX is the anchor for whichever alignment is passed.
     */
    public final void drawLabel(String text, int centerX, int baseline, int color, Paint.Align align) {
        configureTextPaint(color, align);
        canvas.drawText(text, (float) centerX, (float) baseline, textPaint);
    }

    /**
     * Keeps every label when step is 1 or less; otherwise the first, the last and every step-th
     * index. Example: 8 items with step 3 keep indexes 0, 3, 6 and 7.
     */
    public final boolean shouldDrawLabel(int index, int step) {
        if (step <= 1) {
            return true;
        }

        int itemsCount = itemCount;
        return index == 0 || index == (itemsCount - 1) || (index % step) == 0;
    }

    /**
     * Renders the whole view each frame in a fixed order: layout metrics, zoom and pan transform,
     * background and header, the chart for chartType, then the untransformed back arrow. Every
     * helper draws on the canvas field set here, so they are only usable during this call.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        this.canvas = canvas;
        int width = getWidth();
        int height = getHeight();
        // Metrics are recomputed every frame, so size bucket changes apply even without
        // onSizeChanged.
        updateLayout(width, height);
        int backdropColor = backgroundTopColor;
        canvas.drawColor(backdropColor);
        this.canvas.save();
        float scale = zoomScale;
        this.canvas.scale(scale, scale);
        // Zoom enlarges the content by scale - 1 times the padded size, and the scroll may move at
        // most that far left or up. Example: 1000 pixels wide at scale 2 allows scrollX from -1000
        // to 0; at scale 1 both limits are 0, so panning has no effect.
        int horizontalSpace = Math.max(0, viewWidth - paddingLeft - paddingRight);
        int verticalSpace = Math.max(0, viewHeight - paddingTop - paddingBottom);
        float maxHorizontalOffset = horizontalSpace * (scale - 1f);
        float maxVerticalOffset = verticalSpace * (scale - 1f);
        float horizontalOffset = scrollX * -1;
        if (horizontalOffset < 0) {
            scrollX = 0f;
        } else if (horizontalOffset > maxHorizontalOffset) {
            scrollX = -maxHorizontalOffset;
        }
        float verticalOffset = scrollY * -1;
        if (verticalOffset < 0) {
            scrollY = 0f;
        } else if (verticalOffset > maxVerticalOffset) {
            scrollY = -maxVerticalOffset;
        }
        // The canvas is already scaled, so dividing by the scale makes the shift equal scrollX
        // screen pixels.
        float translateX = scrollX / scale;
        float translateY = scrollY / scale;
        this.canvas.translate(translateX, translateY);

        contentLeft = paddingLeft;
        contentRight = getWidth() - paddingRight - sideMargin;
        contentTop = paddingTop + titleTopMargin;
        contentBottom = getHeight() - paddingBottom;

        // Drawing the formatted maximum beyond the bottom-right of the content box configures
        // textPaint with the label settings, so the measurement below uses the size and squeeze
        // the axis labels are drawn with.
        int value = maxValue;
        double dvalue = (double) value;
        int x = contentRight + 100;
        int y = contentBottom + 100;
        String maxLabel = formatter.formatCurrency(dvalue);

        int color = Color.BLACK;
        drawLabel(maxLabel, x, y, color, Paint.Align.LEFT);

        int padding = 20;
        // The label column is the formatted maximum's width plus 20 pixels; trend charts use 32 dp
        // instead of 20.
        leftAxisWidth = (int) textPaint.measureText(maxLabel) + padding;

        if (reportType.equals("trends_by_category")) {
            int textWidth = (int) (textPaint.measureText(maxLabel));
            float density = getResources().getDisplayMetrics().density;
            int chartPadding = Math.round(32 * density);
            leftAxisWidth = chartPadding + textWidth;
        }

        plotTop = contentTop + headerHeight;
        plotLeft = contentLeft + leftAxisWidth;
        int minAxisGap = 10;
        // The right inset is axisGap, but at least 10 pixels.
        int verticalInset = Math.max(minAxisGap, axisGap);
        plotRight = contentRight - verticalInset;
        // Below the plot, bottomMargin plus a report-specific band from getChartBottomMargin keep
        // room for the x labels.
        plotBottom = contentBottom - bottomMargin - getChartBottomMargin();
        plotHeight = plotBottom - plotTop;
        plotWidth = plotRight - plotLeft;

        Paint backgroundPaint = new Paint();
        int backdropTopColor = backgroundTopColor;
        int backdropBottomColor = backgroundBottomColor;
        // A vertical gradient between the two background colors; every scheme sets them equal, so
        // it paints a solid color.
        Shader backgroundGradient = new LinearGradient(0, 0, 0, getHeight(), backdropTopColor, backdropBottomColor, Shader.TileMode.MIRROR);
        backgroundPaint.setShader(backgroundGradient);

        canvas.drawRect(contentLeft, contentTop, contentRight, contentBottom, backgroundPaint);

        // Header layout, mirrored by getHeaderHeight: the bold, squeezed title with its baseline
        // one title height below contentTop, the subtitle baseline one and a half subtitle heights
        // lower, then the app name its own height plus 7 pixels below that. Changing any of these
        // offsets needs the same change there, or the plot can overlap the header.
        int headerTitleSize = titleTextSize;
        String headerTitle = this.title;
        Rect bounds = new Rect();
        Paint paint = headerPaint;
        paint.setFakeBoldText(true);
        paint.setTextSize(headerTitleSize);

        int headerColor = headerTextColor;
        paint.setColor(headerColor);

        float scaleX = 0.6f;
        paint.setTextScaleX(scaleX);
        paint.getTextBounds(headerTitle, 0, headerTitle.length(), bounds);
        int titleheight = bounds.height();

        int centerX = bounds.width();
        int titlewidth = centerX;
        int centeredX = getCenteredX(titlewidth);
        int titleBaseY = contentTop + titleheight;

        canvas.drawText(headerTitle, centeredX, titleBaseY, paint);

        float subtitleSize = this.subtitleSize;
        paint.setTextSize(subtitleSize);
        paint.setTextScaleX(scaleX);
        String subtitleLabel = subtitle;
        paint.getTextBounds(subtitleLabel, 0, subtitleLabel.length(), bounds);
        int subtitleheight = bounds.height();

        int subtitlewidth = bounds.width();
        int subtitleCenteredX = getCenteredX(subtitlewidth);
        // Example: a title 40 pixels tall and a subtitle 20 tall put the title baseline at
        // contentTop + 40 and the subtitle baseline at contentTop + 70.
        int subtitleBaseY = subtitleheight / 2 + (titleBaseY + subtitleheight);

        canvas.drawText(subtitleLabel, subtitleCenteredX, subtitleBaseY, paint);

        String title = activity.getString(R.string.app_name);
        paint.setTextSize(subtitleSize);
        paint.setTextScaleX(scaleX);
        paint.getTextBounds(title, 0, title.length(), bounds);
        int titleGap = 7;
        int versionY = subtitleBaseY + bounds.height() + titleGap;
        int versionCenteredX = getCenteredX(bounds.width());

        canvas.drawText(title, versionCenteredX, versionY, paint);
        // With no items nothing beyond the header is drawn; returning here also keeps the branches
        // below from dividing plotWidth by zero. The canvas is restored first so the arrow is
        // drawn untransformed.
        if (itemCount <= 0) {
            canvas.restore();
            drawBackArrow(canvas);
            return;
        }

        int chartType = this.chartType;
        int itemCount = this.itemCount;
        List primaryValues;
        List secondaryValues;
        if (chartType != 0) {
            if (chartType == 1) {
                // Line
                int inset = roundHalfUp((double) plotWidth / (double) itemCount);
                // Each item takes one column of plotWidth / itemCount rounded half up, with its
                // point at the column center; zeroY lies 3 pixels above plotBottom so value 0 sits
                // just above the axis.
                int zeroY = plotBottom - 3;

                int labelStep = getLabelStep(inset, labels);
                int x1 = plotLeft;
                int x2 = inset / 2;
                int currentX = x1 + x2;
                int nextX = currentX;
                primaryValues = seriesA;
                secondaryValues = seriesB;
                List fields3 = labels;

                int previousYa = 0;
                int previousYb = 0;
                // Each pass draws the segment from the previous point to the current one and the
                // previous point's dot over it; on the first pass both ends coincide, giving a
                // zero-length segment. Example: with inset 100 and plotLeft 80 the points lie at x
                // 130, 230, 330.
                for (int i = 0; i < itemCount; i++) {
                    int ya;
                    if (!primaryValues.isEmpty()) {
                        double rawValue = (double) primaryValues.get(i);
                        // The amount is truncated to a whole number before scaling.
                        int scaledValue = (int) scaleValue((int) rawValue);
                        ya = zeroY - scaledValue;

                        if (i == 0) {
                            previousYa = ya;
                        }

                        float p1 = currentX;
                        float q1 = previousYa;
                        float p2 = nextX;
                        float q2 = ya;
                        int seriesAColor = primaryColor;
                        int seriesAWidth = lineWidth;
                        drawStrokeLine(p1, q1, p2, q2, seriesAColor, seriesAWidth);

                        int dotRadius = textMargin;
                        int dotColorPrimary = primaryColor;
                        int dotColorAccent = primaryFillColor;
                        drawDot(p1, q1, dotRadius, dotColorPrimary, dotColorAccent);
                    } else {
                        // With an empty primary series ya repeats the previous value and nothing
                        // is drawn for it.
                        ya = previousYa;
                    }

                    if (!secondaryValues.isEmpty()) {
                        double rawValue = (double) secondaryValues.get(i);
                        int scaledValue = (int) scaleValue((int) rawValue);
                        int yb = zeroY - scaledValue;

                        if (i == 0) {
                            previousYb = yb;
                        }

                        float p1 = currentX;
                        // q1 takes the previous y before previousYb is advanced, so the segment
                        // still starts at the earlier point.
                        float q1 = previousYb;
                        float p2 = nextX;
                        float q2 = yb;
                        int seriesBColor = accentColor;
                        int seriesBWidth = lineWidth;
                        previousYb = yb;
                        drawStrokeLine(p1, q1, p2, q2, seriesBColor, seriesBWidth);

                        int dotRadius = textMargin;
                        int dotColorPrimary = accentColor;
                        int dotColorAccent = accentFillColor;
                        drawDot(p1, q1, dotRadius, dotColorPrimary, dotColorAccent);
                    }

                    // currentX moves to this item's column center before the label, so each label
                    // sits under its own point.
                    currentX = nextX;
                    int index = i;
                    int step = labelStep;
                    if (shouldDrawLabel(index, step)) {
                        String label = (String) fields3.get(i);
                        int labelX = currentX;

                        int tHeight = getTextHeight();
                        int labelY = plotBottom + tHeight;
                        int labelTextColor = textColor;
                        Paint.Align align = Paint.Align.CENTER;
                        drawLabel(label, labelX, labelY, labelTextColor, align);
                    }

                    nextX = currentX + inset;
                    previousYa = ya;
                }

                // The loop only drew dots for earlier points; the final point gets its dot here.
                if (!primaryValues.isEmpty()) {
                    int qx = currentX;
                    int qy = previousYa;
                    int pointRadius = textMargin;
                    int seriesAColor = primaryColor;
                    int seriesAFillColor = primaryFillColor;
                    drawDot(qx, qy, pointRadius, seriesAColor, seriesAFillColor);
                }

                if (!secondaryValues.isEmpty()) {
                    int qx = currentX;
                    int qy = previousYb;
                    int pointRadius = textMargin;
                    int seriesBColor = accentColor;
                    int seriesBFillColor = accentFillColor;
                    drawDot(qx, qy, pointRadius, seriesBColor, seriesBFillColor);
                }

                // Grid and axes are drawn after the data, over the lines.
                drawGrid(showGrid);
            } else if (chartType == 2) {
                // Range
                int halfOfValue = roundHalfUp((double) plotWidth / (double) itemCount);
                // Each series becomes a path from the bottom-left plot corner through the
                // column-center points to the bottom-right corner; the default fill style closes
                // it along plotBottom, and the stroke traces the same outline including both ends.
                int zeroY = plotBottom - 3;

                int x1 = plotLeft;
                int x2 = halfOfValue / 2;
                int currentX = x1 + x2;

                int step = getLabelStep(halfOfValue, labels);

                Paint fillPaintA = new Paint();
                Paint fillPaintB = new Paint();
                Paint strokePaint = new Paint();

                Path seriesAFill = new Path();
                Path seriesALine = new Path();
                Path seriesBFill = new Path();
                Path seriesBLine = new Path();

                int fillA = primaryFillColor;
                fillPaintA.setColor(fillA);
                fillPaintB.setColor(accentFillColor);

                float strokeWidth = 3f;
                strokePaint.setStrokeWidth(strokeWidth);
                strokePaint.setAntiAlias(true);
                strokePaint.setStrokeCap(Paint.Cap.ROUND);
                strokePaint.setStyle(Paint.Style.STROKE);

                seriesAFill.moveTo(plotLeft, plotBottom);
                seriesALine.moveTo(plotLeft, plotBottom);
                seriesBFill.moveTo(plotLeft, plotBottom);
                seriesBLine.moveTo(plotLeft, plotBottom);

                // Labels are thinned with the same step logic as the other column charts.
                for (int i = 0; i < itemCount; i++) {
                    if (!seriesA.isEmpty()) {
                        double yValue = (double) seriesA.get(i);

                        int scaledValue = (int) scaleValue((int) yValue);
                        int scaleYa = zeroY - scaledValue;

                        float qx = currentX;
                        float px = scaleYa;

                        seriesAFill.lineTo(qx, px);
                        seriesALine.lineTo(qx, px);
                    }

                    if (!seriesB.isEmpty()) {
                        double rawValue = (double) seriesB.get(i);

                        int scaledValue = (int) scaleValue((int) rawValue);
                        int scaleYb = zeroY - scaledValue;

                        float qx = currentX;
                        float px = scaleYb;

                        seriesBFill.lineTo(qx, px);
                        seriesBLine.lineTo(qx, px);
                    }

                    if (shouldDrawLabel(i, step)) {
                        List labels = this.labels;
                        String label = (String) labels.get(i);

                        int labelX = currentX;
                        int labelY = plotBottom + getTextHeight();

                        int labelColor = textColor;
                        Paint.Align align = Paint.Align.CENTER;
                        drawLabel(label, labelX, labelY, labelColor, align);
                    }

                    currentX += halfOfValue;
                }

                if (!seriesA.isEmpty()) {
                    int seriesColor = primaryColor;
                    strokePaint.setColor(seriesColor);
                    seriesAFill.lineTo(plotRight, plotBottom);
                    seriesALine.lineTo(plotRight, plotBottom);

                    // Series A is filled and stroked first, so the translucent fill of series B
                    // lies over it where they overlap.
                    canvas.drawPath(seriesAFill, fillPaintA);
                    canvas.drawPath(seriesALine, strokePaint);
                }

                Paint fills = fillPaintB;
                Paint strokes = strokePaint;

                int accentColor = this.accentColor;
                if (!seriesB.isEmpty()) {
                    strokes.setColor(accentColor);
                    seriesBFill.lineTo(plotRight, plotBottom);
                    seriesBLine.lineTo(plotRight, plotBottom);

                    canvas.drawPath(seriesBFill, fills);
                    canvas.drawPath(seriesBLine, strokes);
                }

                drawGrid(showGrid);
            } else if (chartType == 3) {
                // Pizza
                Paint fillPaint = new Paint();
                // These local paints shadow the shared fillPaint field, so slice drawing leaves
                // the helpers' paint untouched.
                Paint pizzasPaint = new Paint();
                Paint lineSlicePaint = new Paint();

                float density = getResources().getDisplayMetrics().density;
                // Lays out a donut pie with a legend table inside 20 dp margins around the free
                // area below plotTop; portrait views stack the legend below the pie, others put it
                // to the right.
                float margin = 20f * density;

                float availableLeft = paddingLeft + margin;
                float availableRight = viewWidth - paddingRight - margin;
                float availableBottom = viewHeight - paddingBottom - margin;
                float availableWidth = Math.max(0f, availableRight - availableLeft);
                float availableHeight = Math.max(0f, availableBottom - plotTop);

                boolean isStacked = viewHeight > viewWidth;

                Paint legendTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                legendTextPaint.setTextSize(labelTextSize);
                legendTextPaint.setTextScaleX(textScaleX);
                legendTextPaint.setColor(textColor);

                Paint.FontMetrics legendMetrics = legendTextPaint.getFontMetrics();
                // A legend row is the font height plus 6 dp.
                float rowHeight = 6f * density + (legendMetrics.descent - legendMetrics.ascent);

                float swatch = 10f * density;
                float swatchGap = 12f * density;

                double totalValue = 0;
                for (Double sliceValue : (List<Double>) categoryValues) {
                    totalValue = sliceValue + totalValue;
                }
                // With a zero or negative total nothing is drawn below the header.
                if (!(totalValue <= 0)) {
                    float maxLabelWidth = 0;
                    float maxNameWidth = 0;
                    float maxValueWidth = 0;
                    // Each legend column is as wide as its widest entry, with each percentage
                    // measured as it will be printed.
                    for (int i = 0; i < itemCount; i++) {
                        maxLabelWidth = Math.max(maxLabelWidth, legendTextPaint.measureText((String) categoryLabels.get(i)));
                        maxNameWidth = Math.max(maxNameWidth, legendTextPaint.measureText((String) categoryNames.get(i)));
                        double ratio = ((double) categoryValues.get(i) / totalValue) * 100;
                        String formattedRatio = preferenceHelper.formatCurrency(ratio);
                        maxValueWidth = Math.max(maxValueWidth, legendTextPaint.measureText(formattedRatio));
                    }

                    // Legend columns: swatch, label, formatted amount, percentage
                    float nameX = swatch + swatchGap;
                    float countX = maxLabelWidth + nameX + swatchGap + maxNameWidth;
                    float percentX = countX + swatchGap + maxValueWidth;
                    float contentWidth = percentX;
                    float contentHeight = itemCount * rowHeight;
                    // The legend is shrunk, never enlarged, to fit its share: stacked, the full
                    // width and 48 percent of the height; side by side, 58 percent of the width
                    // and the full height.
                    float fitScale = 1f;
                    if (isStacked) {
                        fitScale = Math.min(fitScale, Math.min(availableWidth / contentWidth,
                                (availableHeight * 0.48f) / contentHeight));
                    } else {
                        fitScale = Math.min(fitScale, Math.min((availableWidth * 0.58f) / contentWidth,
                                availableHeight / contentHeight));
                    }
                    float scaledContentWidth = contentWidth * fitScale;
                    float scaledContentHeight = contentHeight * fitScale;

                    // The pie's diameter is the space left beside or below the scaled legend and
                    // the margin, limited by the other dimension. Example, landscape at density 1:
                    // a free area of 1000 by 500 and a legend of 400 by 300 give fitScale 1 and a
                    // diameter of min(500, 1000 - 400 - 20) = 500, with the pie starting 40 pixels
                    // into the free area so pie and legend are centered together.
                    float legendMaxSize = isStacked
                            ? Math.max(0f, Math.min(availableWidth, availableHeight - scaledContentHeight - margin))
                            : Math.max(0f, Math.min(availableHeight, availableWidth - scaledContentWidth - margin));
                    float pieLeft = isStacked
                            ? availableLeft + ((availableWidth - legendMaxSize) / 2f)
                            : availableLeft + ((availableWidth - legendMaxSize - margin - scaledContentWidth) / 2f);
                    float pieTop = isStacked
                            ? plotTop
                            : plotTop + ((availableHeight - legendMaxSize) / 2f);
                    float pieRight = pieLeft + legendMaxSize;
                    float pieBottom = pieTop + legendMaxSize;
                    // The center hole's radius is a quarter of the diameter, half the pie's
                    // radius, painted in the background color.
                    float holeRadius = legendMaxSize / 4f;

                    RectF pieBounds = new RectF(pieLeft, pieTop, pieRight, pieBottom);
                    if (!(legendMaxSize <= 0f)) {
                        lineSlicePaint.setStrokeWidth(strokeWidth);
                        lineSlicePaint.setAntiAlias(true);
                        lineSlicePaint.setStrokeCap(Paint.Cap.ROUND);
                        lineSlicePaint.setStyle(Paint.Style.STROKE);
                        lineSlicePaint.setColor(backgroundBottomColor);

                        pizzasPaint.setAntiAlias(true);
                        int centerColor = backgroundBottomColor;
                        pizzasPaint.setColor(centerColor);

                        // Slices start at angle 0, the three o'clock position, and run clockwise
                        // in item order; each start is the sum of all earlier sweeps. Example:
                        // amounts 50, 30 and 20 give sweeps of 180, 108 and 72 degrees starting at
                        // 0, 180 and 288.
                        float startAngle = 0f;
                        for (int i = 0; i < itemCount; i++) {
                            if (i > 0) {
                                double previousValue = (double) categoryValues.get(i - 1);
                                float previousSweep;
                                if (totalValue > 0) {
                                    previousSweep = (float) (previousValue * 360 / totalValue);
                                } else {
                                    previousSweep = 0f;
                                }
                                startAngle = previousSweep + startAngle;
                            }
                            double sliceValue = (double) categoryValues.get(i);
                            float sweepAngle;
                            if (totalValue > 0) {
                                sweepAngle = (float) (sliceValue * 360 / totalValue);
                            } else {
                                sweepAngle = 0f;
                            }
                            fillPaint.setColor((int) sliceColors.get(i));
                            canvas.drawArc(pieBounds, startAngle, sweepAngle, true, fillPaint);
                            // Outlining each slice in the background color with strokeWidth
                            // separates neighboring slices.
                            canvas.drawArc(pieBounds, startAngle, sweepAngle, true, lineSlicePaint);
                        }
                        float centerX0 = pieBounds.centerX();
                        float centerY0 = pieBounds.centerY();
                        canvas.drawCircle(centerX0, centerY0, holeRadius, pizzasPaint);

                        float legendLeft = isStacked
                                ? availableLeft + ((availableWidth - scaledContentWidth) / 2f)
                                : pieRight + margin;
                        float legendTop = isStacked
                                ? pieBottom + margin
                                : plotTop + ((availableHeight - scaledContentHeight) / 2f);

                        // The legend is drawn in its own translated and scaled frame, so the row
                        // coordinates below are in unscaled table units.
                        fillPaint.setAntiAlias(true);
                        canvas.save();
                        canvas.translate(legendLeft, legendTop);
                        canvas.scale(fitScale, fitScale);
                        for (int i = 0; i < itemCount; i++) {
                            float top = (i + 0.5f) * rowHeight;
                            // Subtracting the mean of ascent and descent centers the text
                            // vertically on the swatch center.
                            float baseline = top - ((legendMetrics.ascent + legendMetrics.descent) / 2f);
                            int sliceColor = (int) sliceColors.get(i);
                            fillPaint.setColor(sliceColor);
                            canvas.drawCircle(swatch / 2f, top, swatch / 2f, fillPaint);

                            legendTextPaint.setTextAlign(Paint.Align.LEFT);
                            String sliceLabel = (String) categoryLabels.get(i);
                            canvas.drawText(sliceLabel, nameX, baseline, legendTextPaint);
                            legendTextPaint.setTextAlign(Paint.Align.RIGHT);
                            String sliceValue = (String) categoryNames.get(i);
                            canvas.drawText(sliceValue, countX, baseline, legendTextPaint);

                            // The percentage is the item's share of the total times 100, formatted
                            // with preferenceHelper.formatCurrency.
                            double ratio = ((double) categoryValues.get(i) / totalValue) * 100;
                            String formattedRatio = preferenceHelper.formatCurrency(ratio);
                            canvas.drawText(formattedRatio, percentX, baseline, legendTextPaint);
                        }
                        canvas.restore();
                    }
                }
            } else if (chartType == 4) {
                // Category line
                int inset = roundHalfUp((double) plotWidth / (double) itemCount);
                // Follows the line chart's drawing pattern for the single categoryValues series,
                // with smaller dots of radius textMargin - 2.
                int zeroY = plotBottom - 3;
                int labelStep = getLabelStep(inset, categoryLabels);
                int currentX = plotLeft + inset / 2;
                int nextX = currentX;
                int previousY = 0;

                for (int i = 0; i < itemCount; i++) {
                    int pointY;
                    if (!categoryValues.isEmpty()) {
                        double rawValue = (double) categoryValues.get(i);
                        pointY = zeroY - (int) scaleValue((int) rawValue);
                        if (i == 0) {
                            previousY = pointY;
                        }
                        float p1 = currentX;
                        float q1 = previousY;
                        drawStrokeLine(p1, q1, nextX, pointY, primaryColor, lineWidth);
                        drawDot(p1, q1, textMargin - 2, primaryColor, primaryFillColor);
                    } else {
                        pointY = previousY;
                    }

                    currentX = nextX;
                    if (shouldDrawLabel(i, labelStep)) {
                        String label = (String) categoryLabels.get(i);
                        int labelY = plotBottom + getTextHeight();
                        drawLabel(label, currentX, labelY, textColor, Paint.Align.CENTER);
                    }

                    nextX = currentX + inset;
                    previousY = pointY;
                }

                if (!categoryValues.isEmpty()) {
                    drawDot(currentX, previousY, textMargin - 2, primaryColor, primaryFillColor);
                }

                drawGrid(showGrid);
            } else if (chartType == 5) { // Trends Graph
                // Series k is drawn in entry k - 1 of these eight colors, and legend names beyond
                // the eighth repeat them from the start.
                ArrayList dataToGraf = new ArrayList();
                int z = 0;
                int total = 0;
                dataToGraf.add(getColorCompat(R.color.blue_500));      // color 1
                dataToGraf.add(getColorCompat(R.color.red_500));       // color 2
                dataToGraf.add(getColorCompat(R.color.green_500));     // color 3
                dataToGraf.add(getColorCompat(R.color.orange_500));    // color 4
                dataToGraf.add(getColorCompat(R.color.purple_500));    // color 5
                dataToGraf.add(getColorCompat(R.color.yellow_500));    // color 6
                dataToGraf.add(getColorCompat(R.color.pink_500));      // color 7
                dataToGraf.add(getColorCompat(R.color.cyan_500));      // color 8

                int labelWidth = roundHalfUp((double) plotWidth / (double) itemCount);
                int labelStep = getLabelStep(labelWidth, labels);

                configureTextPaint(textColor, Paint.Align.CENTER);
                float density = getResources().getDisplayMetrics().density;
                float labelGap = 8.0f * density;
                // The last label's position is fixed first: its column center clamped so the whole
                // label stays between plotLeft and plotRight. Other labels must end at least
                // labelGap, 8 dp, before its left edge, labelLimitRight, so the last label always
                // has room. Example: columns 100 wide from plotLeft 100 with 5 items put the last
                // center at 550; an 80 pixel label with plotRight 560 is clamped to 520, so
                // labelLimitRight is 480.
                float lastLabelWidth = textPaint.measureText((String) labels.get(itemCount - 1));
                float centeredLabelX = plotLeft + (labelWidth / 2f);
                float minLabelX = plotLeft + (lastLabelWidth / 2f);
                float maxLabelX = plotRight - (lastLabelWidth / 2f);
                float lastLabelX = Math.max(minLabelX, Math.min(maxLabelX, centeredLabelX + ((itemCount - 1) * labelWidth)));
                float labelLimitRight = lastLabelX - (lastLabelWidth / 2f);
                float lastLabelRight = Float.NEGATIVE_INFINITY;

                // First Line
                if (seriesCount >= 1) {
                    // Only this first series pass draws x labels, since all series share the same
                    // columns.
                    pointXs = new ArrayList();
                    pointYs = new ArrayList();
                    int currentX = plotLeft + (labelWidth / 2);
                    for (int i = 0; i < labels.size(); i++) {
                        String label = (String) labels.get(i);
                        drawTrendPoint(1, currentX, (int) dataToGraf.get(0), label);
                        // A label is clamped into the plot like the last one and kept only if it
                        // starts at least labelGap after the last drawn label ends and, unless it
                        // is the last, ends at least labelGap before labelLimitRight.
                        if (shouldDrawLabel(i, labelStep)) {
                            float labelWidth2 = textPaint.measureText(label);
                            float labelX = plotLeft + (labelWidth2 / 2f);
                            float maxX = plotRight - (labelWidth2 / 2f);
                            float labelRef = Math.max(labelX, Math.min(maxX, currentX));
                            int labelRefRounded = Math.round(labelRef);
                            float labelLeft = labelRefRounded - (labelWidth2 / 2f);
                            float labelRight = labelRefRounded + (labelWidth2 / 2f);
                            boolean fits = labelLeft >= lastLabelRight + labelGap;
                            boolean isLast = i == (itemCount - 1);
                            boolean keepsLastLabelCleared = isLast || labelRight + labelGap <= labelLimitRight;
                            if (fits && keepsLastLabelCleared) {
                                drawLabel(label, labelRefRounded, getTrendsLabelBaseline(), textColor, Paint.Align.CENTER);
                                lastLabelRight = labelRight;
                            }
                        }
                        currentX += labelWidth;
                    }
                }
                // Second Line
                if (seriesCount >= 2) {
                    // Each further series gets fresh point lists so its line does not join the
                    // previous series; series beyond the fifth are not drawn.
                    pointXs = new ArrayList();
                    pointYs = new ArrayList();
                    int currentX = plotLeft + (labelWidth / 2);
                    for (int i = 0; i < labels.size(); i++) {
                        String label = (String) labels.get(i);
                        drawTrendPoint(2, currentX, (int) dataToGraf.get(1), label);
                        currentX += labelWidth;
                    }
                }
                // Third Line
                if (seriesCount >= 3) {
                    pointXs = new ArrayList();
                    pointYs = new ArrayList();
                    int currentX = plotLeft + (labelWidth / 2);
                    for (int i = 0; i < labels.size(); i++) {
                        String label = (String) labels.get(i);
                        drawTrendPoint(3, currentX, (int) dataToGraf.get(2), label);
                        currentX += labelWidth;
                    }
                }
                // Fourth Line
                if (seriesCount >= 4) {
                    pointXs = new ArrayList();
                    pointYs = new ArrayList();
                    int currentX = plotLeft + (labelWidth / 2);
                    for (int i = 0; i < labels.size(); i++) {
                        String label = (String) labels.get(i);
                        drawTrendPoint(4, currentX, (int) dataToGraf.get(3), label);
                        currentX += labelWidth;
                    }
                }
                // Fifth Line
                if (seriesCount >= 5) {
                    pointXs = new ArrayList();
                    pointYs = new ArrayList();
                    int currentX = plotLeft + (labelWidth / 2);
                    for (int i = 0; i < labels.size(); i++) {
                        String label = (String) labels.get(i);
                        drawTrendPoint(5, currentX, (int) dataToGraf.get(4), label);
                        currentX += labelWidth;
                    }
                }
                // The grid comes after the trend lines, so its dashes cover them.
                drawGrid(showGrid);

                // Graf Legends
                String longestString = null;
                // The longest name is chosen by character count, not measured width, and sets the
                // legend box width.
                for (Object item : trendSeriesNames) {
                    String s = (String) item;
                    int x3 = s.length();
                    if (x3 > total) {
                        total = x3;
                        longestString = s;
                    }
                }
                Paint textPaint = new Paint();
                textPaint.setAntiAlias(true);
                textPaint.setTextAlign(Paint.Align.RIGHT);
                textPaint.setTextSize(labelTextSize);
                textPaint.setStrokeWidth(0);
                // Legend rows are one and a third label heights apart, and one label height is the
                // text's inset from the box's right edge.
                int initialX = measureTextHeight(textPaint) / 3 + measureTextHeight(textPaint);
                int spacing = measureTextHeight(textPaint);
                int shiftRight = measureTextHeight(textPaint);
                Rect legendBounds = new Rect();

                textPaint.getTextBounds(longestString, 0, longestString.length(), legendBounds);
                // The box hugs plotRight from plotTop down: as wide as the longest name plus two
                // label heights and as tall as one row per drawn series plus two label heights,
                // filled with the scheme's translucent color.
                int currentY = legendBounds.width() + (shiftRight * 2);
                int boxLeft = plotRight - currentY;
                drawFilledRect(boxLeft, plotTop, plotRight, (initialX * seriesCount) + (shiftRight * 2) + plotTop, rectInset, getAlphaColorRect());
                // Legend entries
                currentY = plotTop + (shiftRight * 2);
                if (seriesCount >= 1) {
                    // Past the eighth name, z cycles the colors from the first: the ninth name
                    // gets the first color, the tenth the second.
                    for (int i = 0; i < trendSeriesNames.size(); i++) {
                        if (i < dataToGraf.size()) {
                            textPaint.setColor((int) dataToGraf.get(i));
                        } else {
                            textPaint.setColor((int) dataToGraf.get(z));
                            z++;
                            if ((z) >= dataToGraf.size()) {
                                z = 0;
                            }
                        }
                        canvas.drawText((String) trendSeriesNames.get(i), plotRight - spacing, currentY, textPaint);
                        currentY += initialX;
                    }
                }
                // End Graf Legends
            }
        }
        else { // Histogram
            // Each item owns one column; when both series have data they split it at the center,
            // series A left and B right, and seriesGap, an eighth of the column kept between 1 and
            // 5 pixels, separates neighbors. Example: a column 80 wide at x gives A from x + 5 to
            // x + 40 and B from x + 40 to x + 75; with one series its bar spans the column minus
            // the gap on one side.
            int labelWidth = roundHalfUp((double) plotWidth / (double) itemCount);
            int series314ZeroY = plotBottom - 3;

            int labelX = plotLeft;
            int currentX = labelX;
            int step = getLabelStep(labelWidth, labels);

            int seriesGap = Math.max(1, Math.min(5, labelWidth / 8));
            int barRight = currentX + labelWidth;

            for (int i = 0; i < itemCount; i++) {
                int halfOfValue = labelWidth / 2;
                int gapPadding = 0;

                if (!seriesA.isEmpty() && !seriesB.isEmpty()) {
                    gapPadding = halfOfValue;
                }

                if (!seriesA.isEmpty()) {
                    double barValue = (double) seriesA.get(i);
                    // Only positive amounts draw a bar; zero or negative values leave the slot
                    // empty.
                    if (barValue > 0) {
                        int drawValue = (int) scaleValue((int) (double) seriesA.get(i));
                        int barTop = series314ZeroY - drawValue;
                        int fillLeft = currentX + seriesGap;
                        int fillRight = barRight - gapPadding;
                        int fillTop = barTop;
                        int fillBottom = series314ZeroY;
                        int fillStroke = primaryColor;
                        int fillInset = primaryFillColor;
                        drawFilledRect(fillLeft, fillTop, fillRight, fillBottom, fillStroke, fillInset);
                    }
                }

                if (!seriesB.isEmpty()) {
                    double barValue = (double) seriesB.get(i);
                    if (barValue > 0) {
                        int rightZeroY = series314ZeroY;
                        int drawValue = (int) scaleValue((int) (double) seriesB.get(i));
                        int barTop = rightZeroY - drawValue;
                        int fillLeft = currentX + gapPadding;
                        int fillRight = barRight - seriesGap;
                        int fillTop = barTop;
                        int fillBottom = series314ZeroY;
                        int fillStroke = accentColor;
                        int fillInset = accentFillColor;
                        drawFilledRect(fillLeft, fillTop, fillRight, fillBottom, fillStroke, fillInset);
                    }
                }

                // Labels are centered under the column, not under either bar.
                int SXP1 = currentX + (labelWidth / 2);
                if (shouldDrawLabel(i, step)) {
                    List labels = this.labels;
                    String label = (String) labels.get(i);
                    int shouldDrawLabelLeft = plotBottom + getTextHeight();
                    int drawLabel = textColor;
                    Paint.Align drawLabelTop = Paint.Align.CENTER;
                    drawLabel(label, SXP1, shouldDrawLabelLeft, drawLabel, drawLabelTop);
                }

                currentX += labelWidth;
                barRight += labelWidth;
            }

            // Histograms never get vertical grid lines, whatever showGrid says.
            drawGrid(false);
        }

        canvas.restore();
        drawBackArrow(canvas);
    }

    /**
     * Maps an amount to a pixel height above the zero line: plotHeight times the truncated amount
     * divided by maxValue, in long arithmetic so the product cannot overflow int. Returns 0 when
     * plotHeight or maxValue is not positive. Example: plotHeight 500, maxValue 1500 and amount
     * 300 give 100.
     */
    public final long scaleValue(double amount) {
        long plotHeight = this.plotHeight;
        long maxValue = this.maxValue;

        return (plotHeight > 0) && (maxValue > 0) ? (plotHeight * (long) amount) / maxValue : 0;
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // Applies the size-dependent metrics as soon as the view is resized; onDraw repeats this
        // every frame.
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        int w = width;
        int h = height;
        updateLayout(w, h);
    }

    /**
     * Chooses text squeeze, header height, margins, dot and line sizes from the view size. All
     * fields are reset to defaults, then one bucket overrides them: portrait first, otherwise by
     * width up to 480, 800, 1100, 1800, and above. Zero or negative sizes keep the previous
     * values. Example: a 1000 by 600 view gets textScaleX 0.8, headerHeight at least 130,
     * bottomMargin 45, textMargin 8, rectInset 3, strokeWidth 2 and lineWidth 4.
     */
    public final void updateLayout(int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }

        viewWidth = width;
        viewHeight = height;

        boolean isPortrait = height > width;

        showGrid = true;
        skipLabels = false;
        textScaleX = 0.5f;
        // The header height is never less than the measured header text plus spacing, so a large
        // title pushes the plot down.
        headerHeight = Math.max(70, getHeaderHeight() + getHeaderSpacing());
        bottomMargin = 30;
        labelOffset = 10;
        textMargin = 10;
        rectInset = 5;
        lineWidth = 4;
        strokeWidth = 1;
        // Every branch below recomputes headerHeight after this reset, so the header is measured
        // with this frame's title size; the widest bucket sets 90 pixels before measuring.
        titleTextSize = titleSize;

        // Portrait takes precedence over width: no vertical grid, thinned labels, and a header and
        // bottom margin that grow with the height, at least 55 and 18 pixels. Example: 2000 pixels
        // tall gives a header of at least 111 and a bottom margin of 25.
        if (isPortrait) {
            showGrid = false;
            skipLabels = true;
            textScaleX = 0.65f;
            headerHeight = Math.max(Math.max(55, height / 18), getHeaderHeight() + getHeaderSpacing());
            bottomMargin = Math.max(18, height / 80);
            labelOffset = 4;
            textMargin = 4;
            rectInset = 2;
            lineWidth = 2;
        } else if (width <= 480) {
            showGrid = false;
            skipLabels = true;
            textScaleX = 0.6f;
            headerHeight = Math.max(60, getHeaderHeight() + getHeaderSpacing());
            bottomMargin = 15;
            labelOffset = 4;
            textMargin = 3;
            rectInset = 1;
            lineWidth = 2;
        } else if (width <= 800) {
            textScaleX = 0.7f;
            labelOffset = 5;
            headerHeight = Math.max(90, getHeaderHeight() + getHeaderSpacing());
            bottomMargin = 30;
            textMargin = 6;
            rectInset = 2;
        } else if (width <= 1100) {
            textScaleX = 0.8f;
            headerHeight = Math.max(130, getHeaderHeight() + getHeaderSpacing());
            bottomMargin = 45;
            textMargin = 8;
            rectInset = 3;
            strokeWidth = 2;
        } else if (width <= 1800) {
            textScaleX = 0.8f;
            headerHeight = Math.max(160, getHeaderHeight() + getHeaderSpacing());
            bottomMargin = 60;
            textMargin = 10;
            rectInset = 5;
            strokeWidth = 3;
        } else {
            textScaleX = 1f;
            titleTextSize = 90;
            headerHeight = Math.max(200, getHeaderHeight() + getHeaderSpacing());
            bottomMargin = 75;
            textMargin = 15;
            rectInset = 7;
            strokeWidth = 5;
        }

        // Trend charts override line width, dot radius and the bottom margin floor with
        // density-based sizes in every bucket: 3 dp, 5 dp and at least 20 dp.
        if (reportType.equals("trends_by_category")) {
            float density = getResources().getDisplayMetrics().density;
            lineWidth = Math.round(3 * density);
            textMargin = Math.round(5 * density);
            bottomMargin = Math.max(bottomMargin, Math.round(20 * density));
        }
    }

    /**
     * Builds one color per item: a long fixed palette from the ColorPalette sets and fixed ARGB
     * entries, then a run of itemCount consecutive palette entries from a random start below
     * palette size minus itemCount, so the run fits. When itemCount reaches the palette size,
     * Random.nextInt throws on its non-positive bound, the start stays 0, and items past the
     * palette's end all get its first color.
     */
    private ArrayList<Integer> getListColors() {
        int max = itemCount;
        ArrayList<Integer> color256 = new ArrayList<>();

        // Each loop passes one set entry and the list to ColorListFiller.addAndAdvance and
        // continues from the index it returns.
        for (int i = 0; i < ColorPalette.fifthSet.length; i = ColorListFiller.addAndAdvance(ColorPalette.fifthSet[i], color256, i, 1));
        for (int i = 0; i < ColorPalette.secondSet.length; i = ColorListFiller.addAndAdvance(ColorPalette.secondSet[i], color256, i, 1));
        for (int i = 0; i < ColorPalette.fourthSet.length; i = ColorListFiller.addAndAdvance(ColorPalette.fourthSet[i], color256, i, 1));
        for (int i = 0; i < ColorPalette.firstSet.length; i = ColorListFiller.addAndAdvance(ColorPalette.firstSet[i], color256, i, 1));
        for (int i = 0; i < ColorPalette.thirdSet.length; i = ColorListFiller.addAndAdvance(ColorPalette.thirdSet[i], color256, i, 1));
        for (int i = 0; i < ColorPalette.fourthSet.length; i = ColorListFiller.addAndAdvance(ColorPalette.fourthSet[i], color256, i, 1));
        for (int i = 0; i < ColorPalette.thirdSet.length; i = ColorListFiller.addAndAdvance(ColorPalette.thirdSet[i], color256, i, 1));
        for (int i = 0; i < ColorPalette.secondSet.length; i = ColorListFiller.addAndAdvance(ColorPalette.secondSet[i], color256, i, 1));
        for (int i = 0; i < ColorPalette.fifthSet.length; i = ColorListFiller.addAndAdvance(ColorPalette.fifthSet[i], color256, i, 1));
        for (int i = 0; i < ColorPalette.firstSet.length; i = ColorListFiller.addAndAdvance(ColorPalette.firstSet[i], color256, i, 1));
        for (int i = 0; i < ColorPalette.thirdSet.length; i = ColorListFiller.addAndAdvance(ColorPalette.thirdSet[i], color256, i, 1));
        for (int i = 0; i < ColorPalette.firstSet.length; i = ColorListFiller.addAndAdvance(ColorPalette.firstSet[i], color256, i, 1));
        for (int i = 0; i < ColorPalette.fourthSet.length; i = ColorListFiller.addAndAdvance(ColorPalette.fourthSet[i], color256, i, 1));
        for (int i = 0; i < ColorPalette.secondSet.length; i = ColorListFiller.addAndAdvance(ColorPalette.secondSet[i], color256, i, 1));
        for (int i = 0; i < ColorPalette.fifthSet.length; i = ColorListFiller.addAndAdvance(ColorPalette.fifthSet[i], color256, i, 1));

        TextBuilder.addArgb(255, 255, 0, 0, color256);
        TextBuilder.addArgb(255, 168, 13, 13, color256);
        TextBuilder.addArgb(255, 173, 55, 16, color256);

        TextBuilder.addArgb(255, 201, 80, 0, color256);
        TextBuilder.addArgb(255, 255, 102, 0, color256);
        TextBuilder.addArgb(255, 219, 151, 48, color256);

        TextBuilder.addArgb(255, 247, 247, 81, color256);
        TextBuilder.addArgb(255, 222, 222, 100, color256);
        TextBuilder.addArgb(255, 247, 247, 183, color256);

        TextBuilder.addArgb(255, 238, 252, 237, color256);
        TextBuilder.addArgb(255, 144, 130, 120, color256);
        TextBuilder.addArgb(255, 122, 64, 118, color256);

        TextBuilder.addArgb(255, 95, 58, 116, color256);
        TextBuilder.addArgb(255, 28, 68, 97, color256);
        TextBuilder.addArgb(255, 19, 96, 138, color256);

        TextBuilder.addArgb(255, 0, 125, 182, color256);
        TextBuilder.addArgb(255, 0, 147, 221, color256);
        TextBuilder.addArgb(255, 118, 175, 201, color256);

        TextBuilder.addArgb(255, 159, 200, 218, color256);
        TextBuilder.addArgb(255, 115, 190, 142, color256);
        TextBuilder.addArgb(255, 74, 168, 94, color256);

        TextBuilder.addArgb(255, 0, 125, 65, color256);
        TextBuilder.addArgb(255, 6, 101, 58, color256);
        int a = 255, r = 255, gWithB = 255;
        color256.add(Color.argb(a, r, 153, gWithB));

        // Pick a random starting point so consecutive colors are taken from the palette
        int colorLimit = color256.size();
        Random xRandom = new Random();
        int position = 0;
        // Example: a palette of 100 colors and 7 items draw a start from 0 to 92, so the run ends
        // at index 98 at the latest.
        int numberRandoms = colorLimit - max;
        try {
            position = xRandom.nextInt(numberRandoms);
        } catch (IllegalArgumentException ignore) {
        }

        int i = 0;
        ArrayList<Integer> xRandomColors = new ArrayList<>();
        while (i < max) {
            if (i >= color256.size()) {
                xRandomColors.add(color256.get(0));
                position = 0;
            } else {
                int colorPosition = position;
                xRandomColors.add(color256.get(colorPosition));
                position++;
            }
            i++;
        }

        return xRandomColors;
    }

    /**
     * Handles one-finger panning, the back-arrow tap and swipe commands, and passes every event to
     * the scale detector for pinch zoom. Returns true in every case, so the view receives the rest
     * of each gesture.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int actionType = event.getAction() & MotionEvent.ACTION_MASK;
        if (actionType == MotionEvent.ACTION_DOWN) {
            touchMode = 1;
            // Storing the finger's offset from the committed scroll lets ACTION_MOVE compute the
            // new scroll as committed scroll plus finger displacement.
            dragOffsetX = event.getX() - lastScrollX;
            dragOffsetY = event.getY() - lastScrollY;
            touchDownX = event.getX();
            touchDownY = event.getY();
            touchDownTime = Calendar.getInstance().getTimeInMillis();
        } else if (actionType == MotionEvent.ACTION_MOVE) {
            scrollX = event.getX() - dragOffsetX;
            scrollY = event.getY() - dragOffsetY;
            // With the offsets set on ACTION_DOWN, dragOffset plus lastScroll is the down
            // position, so this is the distance moved since then; any movement marks a drag.
            double distance = Math.sqrt(Math.pow((event.getY() - (dragOffsetY + lastScrollY)), 2) +
                    Math.pow((event.getX() - (dragOffsetX + lastScrollX)), 2));
            if (distance > 0.0) {
                hasDragged = true;
            }
        } else if (actionType == MotionEvent.ACTION_UP) {
            touchMode = 0;
            hasDragged = false;
            // Clamping before committing makes the next drag start from a scroll onDraw accepts.
            clampScroll();
            lastScrollX = scrollX;
            lastScrollY = scrollY;
            float touchX = event.getX();
            float touchY = event.getY();
            // backRect holds untransformed view coordinates, so raw event coordinates are compared
            // directly; a hit closes the activity with a slide transition and skips swipe
            // handling.
            if (backRect.contains((int) touchX, (int) touchY)) {
                activity.finish();
                activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
                return true;
            }
            float deltaX = Math.abs(touchX - touchDownX);
            float deltaY = Math.abs(touchY - touchDownY);
            long elapsedTime = Calendar.getInstance().getTimeInMillis() - touchDownTime;
            // A swipe needs zoom 1, more than 100 pixels of travel on one axis and more than 150
            // ms since touch down. The dominant axis picks the action: horizontal changes the
            // by-date chart type or the category slice colors, vertical cycles the color scheme.
            if ((zoomScale == 1) && (deltaX > 100 || deltaY > 100) && (elapsedTime > 150)) {
                if (deltaX > deltaY) {
                    int type = 0;
                    if (reportType.equals("reports_by_date")) {
                        type = chartType;
                        // By-date reports cycle histogram, line and filled area: 0, 1, 2, then
                        // back to 0.
                        if (type >= 2) {
                            chartType = 0;
                        } else {
                            chartType = type + 1;
                        }
                    } else if (reportType.equals("reports_by_category")) {
                        type = headerColorIndex;
                        if (type >= 4) {
                            headerColorIndex = 0;
                        } else {
                            headerColorIndex = type + 1;
                        }

                        // New colors come from a new random offset, so each horizontal swipe
                        // recolors the slices.
                        sliceColors = getListColors();
                    }
                } else {
                    int position = colorSchemeIndex;
                    if (position >= 3) {
                        colorSchemeIndex = 0;
                    } else {
                        colorSchemeIndex = position + 1;
                    }
                    position = colorSchemeIndex;
                    // Schemes 0 and 2 are black on white, 1 and 3 white on black; within each pair
                    // they differ only in the trend legend fill.
                    if (position == 0 || position == 2) {
                        textColor = Color.BLACK;
                        headerTextColor = Color.BLACK;
                        backgroundTopColor = Color.WHITE;
                        backgroundBottomColor = Color.WHITE;
                        gridColor = Color.BLACK;
                    } else {
                        textColor = Color.WHITE;
                        headerTextColor = Color.WHITE;
                        backgroundTopColor = Color.BLACK;
                        backgroundBottomColor = Color.BLACK;
                        gridColor = Color.WHITE;
                    }
                    invalidate();
                }
                invalidate();
            }
        } else if (actionType == MotionEvent.ACTION_POINTER_UP) {
            // When one of several fingers lifts, the pan is clamped and committed and the mode
            // returns to single finger.
            touchMode = 1;
            clampScroll();
            lastScrollX = scrollX;
            lastScrollY = scrollY;
        } else if (actionType == MotionEvent.ACTION_POINTER_DOWN) {
            touchMode = 2;
        }
        // The scale detector sees every event, including those handled above.
        scaleDetector.onTouchEvent(event);
        // Redraws during a gesture only while pinching or while dragging zoomed content; at zoom 1
        // the pan limits are zero, so a drag would change nothing.
        if ((touchMode == 1 && zoomScale != 1 && hasDragged) || touchMode == 2) {
            invalidate();
        }
        return true;
    }

    /*
     * HELPERS
     */
    public static int roundHalfUp(double value) {
        // Rounds by the first digit after the decimal point of the string form only: 2.5 gives 3,
        // 2.49 gives 2 and 7.0 gives 7.
        String rawValue = String.valueOf(value);
        int decimalIndex = rawValue.indexOf(".");
        int roundedUp = (int) value;
        if (decimalIndex <= -1) {
            return roundedUp;
        }
        int digitStart = decimalIndex + 1;
        int digitIndex = decimalIndex + 2;
        int decimalDigit = 0;
        try {
            decimalDigit = Integer.parseInt(rawValue.substring(digitStart, digitIndex));
        } catch (NumberFormatException ignore) {
        }
        boolean roundUpDecimal = decimalDigit >= 5;
        if (roundUpDecimal) {
            roundedUp += 1;
        }
        return roundedUp;
    }

    private int getHeaderHeight() {
        // Measures the header as onDraw lays it out: title height, one and a half subtitle
        // heights, the app name height and 7 pixels. It leaves headerPaint at the subtitle size,
        // which onDraw overwrites before drawing.
        Rect bounds = new Rect();

        Paint titleheight = headerPaint;
        titleheight.setFakeBoldText(true);
        float titleSize = titleTextSize;
        titleheight.setTextSize(titleSize);
        float scaleX = 0.6f;
        titleheight.setTextScaleX(scaleX);
        String title_graph_title = title;
        titleheight.getTextBounds(title_graph_title, 0, title_graph_title.length(), bounds);
        int height1 = bounds.height();

        Paint paint = titleheight;
        float subtitleSize = this.subtitleSize;
        paint.setTextSize(subtitleSize);
        paint.setTextScaleX(scaleX);
        String title_graph_subtitle = subtitle;
        paint.getTextBounds(title_graph_subtitle, 0, title_graph_subtitle.length(), bounds);
        int height2 = bounds.height();

        int height = (height2 / 2) + height2 + height1;

        String subtitleTitle = activity.getString(R.string.app_name);
        paint.getTextBounds(subtitleTitle, 0, subtitleTitle.length(), bounds);
        int subtitleHeight = bounds.height();

        return subtitleHeight + 7 + height;
    }

    private int getHeaderSpacing() {
        // Gap below the header: the larger of the current textPaint line height and subtitleSize,
        // plus headerGap.
        int height1 = getTextHeight();
        int height2 = subtitleSize;
        int height = Math.max(height1, height2);

        return height + headerGap;
    }

    private int getHeaderLeft() {
        return paddingLeft + sideMargin;
    }

    private int getHeaderRight() {
        // Right edge of the header band, from the current view width.
        int width = getWidth();
        int widthLeft = paddingRight;
        int widthRight = sideMargin;

        return width - widthLeft - widthRight;
    }

    public final int getCenteredX(int width) {
        // Returns the x where text of the given width starts so it is centered in the header band.
        // Example: a band from 40 to 1040 and width 200 give 440.
        int centeredX = getHeaderLeft();
        int widthLeft = getHeaderRight();
        int widthRight = getHeaderLeft();

        return (widthLeft - widthRight) / 2 + centeredX - (width / 2);
    }

    private int getTrendsLabelBaseline() {
        // Baseline that puts the top of the trend x labels 8 dp plus textMargin below plotBottom;
        // ascent is negative, so subtracting it lowers the baseline by the glyph height above it.
        // Example at density 2: plotBottom 800, textMargin 10 and ascent -30 give 856.
        configureTextPaint(textColor, Paint.Align.CENTER);
        float density = getResources().getDisplayMetrics().density;
        float baseline = plotBottom + textMargin;
        float initialY = 8 * density + baseline;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        return (int) Math.ceil(initialY - metrics.ascent);
    }

    private int getChartBottomMargin() {
        // Space reserved under the plot for x labels. For trends it matches
        // getTrendsLabelBaseline: 8 dp, textMargin and the full font height, rounded up. By-date
        // reports use bottomLabelHeight; others reserve nothing.
        String reportType = this.reportType;
        if (reportType.equals("trends_by_category")) {
            configureTextPaint(textColor, Paint.Align.CENTER);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            float bottomGap = 8 * getResources().getDisplayMetrics().density + textMargin;
            return (int) Math.ceil(bottomGap + metrics.descent - metrics.ascent);
        }

        if (reportType.equals("reports_by_date")) {
            return bottomLabelHeight;
        }

        return 0;
    }

    public final void configureTextPaint(int textColor, Paint.Align align) {
        // Sets all the label attributes of textPaint, so measuring and drawing after it do not
        // depend on how the paint was used before.
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(align);
        textPaint.setTextSize(labelTextSize);
        textPaint.setTextScaleX(textScaleX);
        textPaint.setStrokeWidth(0);
        textPaint.setColor(textColor);
    }

    private void clampScroll() {
        // Uses the same bounds as onDraw, keeping scroll between minus the zoomed overflow and 0.
        // Example: 1080 pixels wide at zoom 1.5 allows scrollX from -540 to 0.
        float scale = zoomScale;
        float maxX = Math.max(0, viewWidth - paddingLeft - paddingRight) * (scale - 1f);
        float maxY = Math.max(0, viewHeight - paddingTop - paddingBottom) * (scale - 1f);
        scrollX = Math.max(-maxX, Math.min(0f, scrollX));
        scrollY = Math.max(-maxY, Math.min(0f, scrollY));
    }

    private int getAlphaColorRect() {
        // Translucent fill, alpha 200, for the trend legend box: light gray for scheme 0, white
        // for 2, and dark grays for 1 and 3, matching each scheme's background.
        int colorDefault = Color.argb(200, 200, 200, 200);
        int colorWhite = Color.argb(200, 200, 200, 200);
        int colorDark = Color.argb(200, 30, 30, 30);
        int colorGray = Color.argb(200, 255, 255, 255);
        int colorBlack = Color.argb(200, 55, 55, 55);

        int position = colorSchemeIndex;
        switch (position) {
            default:
                return colorDefault;
            case 0:
                return colorWhite;
            case 1:
                return colorBlack;
            case 2:
                return colorGray;
            case 3:
                return colorDark;
        }
    }

    public final int getLabelStep(int width, List labels) {
        // Returns how many columns one label needs: the widest label plus a text height, divided
        // by the column width and rounded half up, at least 1. Widths use textPaint as last
        // configured, and every label is kept unless skipLabels is set. Example: widest label 90,
        // text height 20 and columns 40 wide give 110 / 40 = 2.75, a step of 3.
        if (!skipLabels) {
            return 1;
        } else if (labels == null || labels.isEmpty() || width <= 0) {
            return 1;
        } else {
            int maxLabelWidth = 0;

            for (int i = 0; i < labels.size(); i++) {
                String label = (String) labels.get(i);
                int labelWidth = (int) textPaint.measureText(label);
                if (labelWidth > maxLabelWidth) {
                    maxLabelWidth = labelWidth;
                }
            }

            int spacingDivisor = maxLabelWidth + getTextHeight();

            return Math.max(1, roundHalfUp((double) spacingDivisor / (double) width));
        }
    }
}
