/*
 * Renders money reports as Letter-size PDF pages, portrait or landscape, on an Android
 * PdfDocument. The constructor turns the input records into ReportRow text cells and numeric
 * values, pivoting category and period records for type 5, and it derives the column widths. One
 * of three writers then lays out the pages. writePdfRows paginates every row, writeSummaryPage
 * fits a chart and a shortened table on one page, and writeCurrencyPage does the same for spec's
 * currency groups. All three share drawHeader, measureRow and drawRowSlice, along with the mutable
 * padding and hasGroupedNote fields, so padding must be set before rows are measured and drawn
 * with it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mic.app.gastosdiarios.R;

public final class ReportRenderer {
    /**
     * Series and legend colors as signed ARGB ints, always indexed modulo the array length so any
     * number of series cycles through them.
     */
    public static final int[] PALETTE = {
        -12149093, -1859008, -11372109, -4955784, -8362846,
        -9395117, -3051961, -11826264, -6453692, -4365456, -9733495
    };
    public final Context context;
    public final CurrencyFormatter amountFormatter;
    public final String title, subtitle, footerNote;
    /**
     * rowCount is the number of data rows built by the constructor, before any writer adds total
     * or "others" rows; writeSummaryPage uses it for the counts in "others (n)" labels.
     */
    public final int reportType, pageWidth, pageHeight, rowCount;
    public final ArrayList<String> headers;
    public final ArrayList<ReportRow> rows = new ArrayList<>();
    /**
     * Point width of each column; their sum is the table width, which drawRowSlice centers on the
     * page.
     */
    public final float[] columnWidths;
    public final boolean isSummaryReport;
    /**
     * Inner cell margin in points. measureRow adds it twice to every row height and drawRowSlice
     * offsets text by it. writeSummaryPage may lower it to 2 and writeCurrencyPage sets it to 3,
     * and the new value stays for later calls on this instance.
     */
    public float padding = 5;
    /**
     * Set when rows or columns were merged into an "others" entry; writeSummaryPage and
     * writeCurrencyPage then print the grouped note under the table.
     */
    public boolean hasGroupedNote;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Needed by writeCurrencyPage, buildRows and, for type 8, isNumericColumn; when it is null,
     * the chart code falls back to fixed first amount columns.
     */
    public CellFilter spec;

    public ReportRenderer(
        final Context context,
        final String title,
        final String subtitle,
        final String footerNote,
        final int reportType,
        final List<String> headers,
        final List<String[]> usd,
        final List<MovementRecord> records
    ) {
        this.context = context;
        amountFormatter = new CurrencyFormatter(context);
        // Types 1, 2 and 3 replace the passed title with a localized one; every other type keeps
        // the argument.
        this.title = switch (reportType) {
            case 1 ->
                context.getString(R.string.title_report_by_category);
            case 2, 3 ->
                context.getString(R.string.title_report_by_date);
            default -> title;
        };
        this.subtitle = subtitle;
        this.footerNote = footerNote;
        this.reportType = reportType;
        this.headers = new ArrayList<>(headers);
        isSummaryReport = reportType == 0;
        // Landscape (792 by 612 points) only for the summary type 0 and for type 8 with exactly
        // nine columns; everything else is portrait Letter, 612 by 792 points.
        final var landscape = isSummaryReport || reportType == 8 &&
            this.headers.size() == 9;
        pageWidth = landscape ? 792 : 612;
        pageHeight = landscape ? 612 : 792;
        if (reportType == 5) {
            // Insertion-ordered, so rows follow first-seen category order; periods likewise keeps
            // first-seen period order without duplicates.
            final var totals = new LinkedHashMap<String, Map<String, Double>>();
            final var periods = new ArrayList<String>();
            // A category record opens a group; the period records after it add to that group.
            var currentCategory = "";
            for (final MovementRecord entry : records) {
                // Null fields count as empty. A record with neither a category nor a period is
                // skipped, and period records seen before any category record add to a group keyed
                // by the empty string.
                final var category = entry.category != null ? entry.category : "";
                final var period = entry.period != null ? entry.period : "";
                if (!category.isEmpty()) {
                    currentCategory = entry.category;
                    totals.computeIfAbsent(currentCategory, ignoredCategory -> new HashMap<>());
                } else if (!period.isEmpty()) {
                    if (!periods.contains(period)) periods.add(period);
                    final var categoryTotals = totals.computeIfAbsent(
                        currentCategory, ignoredCategory -> new HashMap<>()
                    );
                    // Repeated periods within one category add up, for example 10.0 and 5.5 for
                    // the same period give 15.5.
                    categoryTotals.put(period, categoryTotals.getOrDefault(period, 0.0) + entry.amount);
                }
            }
            this.headers.clear();
            this.headers.add(context.getString(R.string.add_period));
            // Only the first four periods get their own column. For example, six periods A to F
            // give the headers [period, A, B, C, D, others], and E and F both add into the last
            // column.
            final var kept = Math.min(periods.size(), 4);
            this.headers.addAll(periods.subList(0, kept));
            if (periods.size() > kept) {
                this.headers.add(context.getString(R.string.others));
                hasGroupedNote = true;
            }
            for (final var total : totals.entrySet()) {
                final var row = new ReportRow(this.headers.size());
                // Label is the row's 1-based position followed by the category key, so the chart's
                // numeric x labels for type 5 match it.
                row.cells[0] = (rows.size() + 1) + ". " + total.getKey();
                for (var i = 0; i < periods.size(); ++i) {
                    // Period i goes to column i+1 if it was kept, otherwise to the trailing others
                    // column; += lets several overflow periods sum there.
                    final var column = i < kept ? i + 1 : this.headers.size() - 1;
                    row.values[column] += total.getValue().getOrDefault(periods.get(i), 0.0);
                }
                // Values accumulate first and are formatted once afterwards, so the cell text
                // matches the summed value.
                for (var column = 1; column < this.headers.size(); ++column)
                    setCellValue(row, column, row.values[column]);
                rows.add(row);
            }
        } else for (var index = 0; index < records.size(); ++index) {
            final var record = records.get(index);
            final var row = new ReportRow(this.headers.size());
            if (index < usd.size()) {
                final var fields = usd.get(index);
                for (var field = 0; field < row.cells.length && field < fields.length; ++field)
                    row.cells[field] = fields[field] != null ? fields[field] : "";
            }
            // The amount columns depend on the type: type 1 uses column 2, type 4 uses columns 1
            // to 3, type 0 uses columns 5 and 6, and all others use columns 2 and 3. For types 0
            // to 4, these are the columns isNumericColumn reports as numeric.
            switch (reportType) {
                case 1 -> setCellValue(row, 2, record.amount);
                case 4 -> {
                    setCellValue(row, 1, record.income);
                    setCellValue(row, 2, record.expense);
                    setCellValue(row, 3, record.amount);
                }
                case 0 -> {
                    setCellValue(row, 5, record.income);
                    setCellValue(row, 6, record.expense);
                }
                default -> {
                    setCellValue(row, 2, record.income);
                    setCellValue(row, 3, record.expense);
                }
            }
            rows.add(row);
        }
        // Done after type 5 rebuilt its headers, so the generated period and others headers are
        // uppercased too.
        this.headers.replaceAll(String::toUpperCase);
        rowCount = rows.size();
        final var columns = this.headers;
        final float[] weights;
        // The fixed weights for types 0 to 3 assume 8, 3, 5 and 4 columns; any other type splits
        // the width equally among its columns.
        if (isSummaryReport)
            weights = new float[]{0.035f, 0.09f, 0.075f, 0.12f, 0.14f, 0.115f, 0.115f, 0.31f};
        else if (reportType == 1)
            weights = new float[]{0.06f, 0.64f, 0.3f};
        else if (reportType == 3)
            weights = new float[]{0.05f, 0.24f, 0.19f, 0.19f, 0.33f};
        else if (reportType == 2)
            weights = new float[]{0.06f, 0.42f, 0.26f, 0.26f};
        else {
            weights = new float[columns.size()];
            Arrays.fill(
                weights, 1f / columns.size()
            );
        }
        columnWidths = new float[weights.length];
        var total = 0f;
        for (final float weight : weights) total += weight;
        // Weights are normalized by their sum and scaled to the table width: 380 points for type
        // 1, otherwise the page width minus two 32-point margins. For example, type 2 in portrait
        // has width 548 and weights summing to 1.0, giving columns of about 32.9, 230.2, 142.5 and
        // 142.5.
        final var width = reportType == 1 ? 380f : pageWidth - 64f;
        for (var i = 0; i < columnWidths.length; ++i)
            columnWidths[i] = weights[i] * width / total;
    }
    /**
     * Paginates all rows plus a trailing total row across as many pages as needed, splitting only
     * rows taller than a full page body and only between text lines. It then draws each page with
     * the header, the column header row and "n / total" numbering.
     */
    public void writePdfRows(final PdfDocument document) {
        // Drawing on a Canvas without a bitmap only yields the header's bottom y; each real page
        // gets the same layout, so this height holds for all of them.
        final var headerHeight = drawHeader(new Canvas());
        final var headerRow = createHeaderRow();
        final var headerRowText = measureRow(headerRow, 8, true);
        // 44 points stay free at the bottom for the page-number rule and label. The body must
        // leave at least 30 points, otherwise nothing is written.
        final var availableBody = (int) (pageHeight - 44 - headerHeight - headerRowText.height);
        if (availableBody < 30) {
            ErrorReporter.report("PDF header exceeds page");
            return;
        }
        // The total row is measured and paginated like any other row, so it can land alone on the
        // last page.
        final var sourceRows = new ArrayList<>(rows);
        sourceRows.add(buildTotalRow(rows));
        final var pages = new ArrayList<List<RowSlice>>();
        var pageRows = new ArrayList<RowSlice>();
        pages.add(pageRows);
        var pageBody = availableBody;
        for (final var sourceRow : sourceRows) {
            final var sourceResult = measureRow(sourceRow, 8, false);
            final var sourceHeight = sourceResult.height;
            // A row that would fit on an empty page but not in the space left starts a new page
            // instead of being split. For example, with a body of 600 and 50 left, an 80-point row
            // moves to a new page, while a 700-point row is sliced.
            if (sourceHeight <= availableBody && sourceHeight > pageBody) {
                pageRows = new ArrayList<>();
                pages.add(pageRows);
                pageBody = availableBody;
            }
            var start = 0;
            while (start < sourceHeight) {
                // Less than 24 points left is too little for a slice, so a fresh page starts.
                if (pageBody < 24) {
                    pageRows = new ArrayList<>();
                    pages.add(pageRows);
                    pageBody = availableBody;
                }
                var length = Math.min(pageBody, sourceHeight - start);
                if (length < sourceHeight - start) {
                    var split = start + length;
                    // Move the split up until it no longer cuts through a line of text.
                    for (var unsafe = true; unsafe; ) {
                        unsafe = false;
                        // Every column's layout is checked, and the scan repeats after any move,
                        // because raising the split for one column can cut a line in another. Line
                        // positions add padding because text is drawn that far below the row top.
                        // For example, a split at 300 with a line spanning 290 to 310 moves up to
                        // 290.
                        for (final var layout : (StaticLayout[]) sourceResult.layouts)
                            for (var i = 0; i < layout.getLineCount(); ++i) {
                                final var lineTop = layout.getLineTop(i) + (int) padding;
                                final var lineBottom = layout.getLineBottom(i) + (int) padding;
                                if (lineTop < split && lineBottom > split) {
                                    split = lineTop;
                                    unsafe = true;
                                }
                            }
                    }
                    length = split - start;
                    // A length of zero or less means the first line left to place does not fit.
                    // The code retries on a fresh page, and only if it is already on one does it
                    // report and return; since drawing happens later, the document then gets no
                    // pages from this call.
                    if (length <= 0) {
                        if (pageBody != availableBody) {
                            pageRows = new ArrayList<>();
                            pages.add(pageRows);
                            pageBody = availableBody;
                            // continue re-enters the while with the same start, so the slice is
                            // recomputed against the full page body.
                            continue;
                        }
                        ErrorReporter.report("Cannot split oversized PDF row between text lines");
                        return;
                    }
                }
                // A slice shows the vertical range from start to start+length of the measured row.
                pageRows.add(new RowSlice(sourceResult, start, length));
                start += length;
                pageBody -= length;
            }
        }
        // Drawing starts only after pagination has finished, so the total page count is known for
        // numbering.
        for (var pageNumber = 0; pageNumber < pages.size(); ++pageNumber) {
            final var info = new PdfDocument.PageInfo.Builder(
                pageWidth, pageHeight, pageNumber + 1
            ).create();
            final var page = document.startPage(info);
            final var canvas = page.getCanvas();
            var y = drawHeader(canvas);
            drawRowSlice(canvas, new RowSlice(headerRowText, 0, headerRowText.height), y, 0, true);
            y += headerRowText.height;
            // The stripe index restarts on each page, and every slice advances it, including the
            // continuation of a split row.
            var alternate = 0;
            for (final var slice : pages.get(pageNumber)) {
                drawRowSlice(canvas, slice, y, alternate, false);
                y += slice.length;
                ++alternate;
            }
            drawPageNumber(canvas, pageNumber + 1, pages.size());
            document.finishPage(page);
        }
    }
    /**
     * Builds one page: a chart, then a table with as many rows as fit, an "others" row for the
     * rest, the total row and, if anything was grouped, the note.
     */
    public void writeSummaryPage(final PdfDocument document) {
        final var top = drawHeader(new Canvas());
        // Chart height starts at 172 and, for charts with a top legend, grows so that 148 points
        // of plot plus the tallest wrapped legend label fit. The label columns mirror drawChart's
        // choice of first column and count.
        var chartHeight = 172f;
        if (reportType != 1) {
            final var first = spec != null ? spec.getOffset() : (reportType == 4 ||
                reportType == 5 ? 1 : 2);
            final var count = reportType == 5
                ? headers.size() - 1 : 2;
            for (var index = first; index < first + count; ++index) {
                final var width = (pageWidth - 64f) / count - 16f;
                final var layout = createLayout(
                    headers.get(index), 7, -14667193, false, width, false
                );
                chartHeight = Math.max(chartHeight, 148 + layout.getHeight());
            }
        }
        final float pdfFactor;
        // If all rows at 9-point text overrun the space below the chart, with 90 points kept for
        // the header row, total and note, the page falls back to 8-point text, 2-point padding
        // (which persists) and a chart 24 points shorter but at least 148.
        if (totalHeight(rows, 9) > pageHeight - 44 - top - chartHeight - 90) {
            pdfFactor = 8;
            padding = 2;
            chartHeight = Math.max(148, chartHeight - 24);
        } else pdfFactor = 9;
        final var tableTop = top + chartHeight + 16;
        final var headerRowText = measureRow(createHeaderRow(), pdfFactor, true);
        final var totalRow = buildTotalRow(rows);
        final var noteText = context.getString(R.string.pdf_grouped_note);
        final var note = createLayout(
            noteText, 8, -10917511, false, pageWidth - 64f, false
        );
        // Space kept below the selected rows for the total row, the grouped note and 10 points of
        // spacing; the note's height is reserved even when it will not be printed.
        final var reserved = measureRow(totalRow, pdfFactor, false).height + note.getHeight() + 10;
        final var availableRows = pageHeight - 44 - tableTop - headerRowText.height - reserved;
        final var selected = new ArrayList<ReportRow>();
        var used = 0;
        var legendHeight = 4f;
        // consumed approximates a following "others" row by the total row's height plus 12. It is
        // waived for the last candidate row, because no others row follows when every row fits.
        final var consumed = (float) measureRow(totalRow, pdfFactor, false).height + 12;
        for (final var row : rows) {
            final var height = measureRow(row, pdfFactor, false).height;
            final var totalReserve = selected.size() == rows.size() - 1 ? 0f : consumed;
            if (height + used + totalReserve > availableRows) break;
            // For type 1, the legend beside the pie must also fit. Each row adds its wrapped label
            // height plus 5, measured in the width left after the chart and 41 points, and 30
            // extra points stay spare unless this is the last row.
            if (reportType == 1) {
                final var label = (selected.size() + 1) + ". " + row.cells[1];
                final var labelWidth = pageWidth - 64f - chartHeight - 41;
                legendHeight += createLayout(
                    label, 8, -14667193, false, labelWidth, false
                ).getHeight() + 5;
                final var gap = selected.size() == rows.size() - 1 ? 0 : 30;
                if (legendHeight + gap > chartHeight - 8) break;
            }
            used += height;
            selected.add(row);
        }
        // The remaining rows are summed into a non-bold row labeled with the localized "others"
        // word and their count, for example 25 rows with 18 selected give "(7)". The label goes in
        // column 1 with an ellipsis in column 0, except for types 4 and 5, which label column 0.
        if (selected.size() < rows.size()) {
            final var others = buildTotalRow(rows.subList(selected.size(), rows.size()));
            others.bold = false;
            final var labelColumn = reportType != 4 && reportType != 5 ? 1 : 0;
            others.cells[labelColumn] =
                context.getString(R.string.others) + " (" + (rowCount - selected.size()) + ")";
            if (labelColumn == 1) others.cells[0] = "\u2026";
            selected.add(others);
            hasGroupedNote = true;
        }
        // If the table still overflows, because the others row can be taller than estimated,
        // everything collapses into one others row covering all rows.
        if (totalHeight(selected, pdfFactor) > availableRows) {
            final var others = buildTotalRow(rows);
            others.bold = false;
            others.cells[reportType != 4 && reportType != 5
                ? 1 : 0] = context.getString(R.string.others) + " (" + rowCount + ")";
            selected.clear();
            selected.add(others);
            hasGroupedNote = true;
        }
        // If even the single collapsed row overflows, the method returns before any page is
        // started.
        if (totalHeight(selected, pdfFactor) > availableRows) {
            ErrorReporter.report("PDF header exceeds page");
            return;
        }
        final var info = new PdfDocument.PageInfo.Builder(
            pageWidth, pageHeight, 1
        ).create();
        final var page = document.startPage(info);
        final var canvas = page.getCanvas();
        drawHeader(canvas);
        // Type 1 draws the pie with a measured legend width; drawChart handles the other types.
        if (reportType == 1)
            drawPieOrBars(canvas, selected, top, chartHeight, true);
        else drawChart(canvas, selected, top, chartHeight);
        var y = tableTop;
        drawRowSlice(canvas, new RowSlice(headerRowText, 0, headerRowText.height), y, 0, true);
        y += headerRowText.height;
        var alternate = 0;
        for (final var row : selected) {
            final var result = measureRow(row, pdfFactor, false);
            drawRowSlice(canvas, new RowSlice(result, 0, result.height), y, alternate, false);
            y += result.height;
            ++alternate;
        }
        final var totalText = measureRow(totalRow, pdfFactor, false);
        drawRowSlice(canvas, new RowSlice(totalText, 0, totalText.height), y, alternate, false);
        y += totalText.height + 8;
        // Printed when rows were grouped here or earlier, including type 5 period columns merged
        // in the constructor.
        if (hasGroupedNote) {
            final var catNote = createLayout(
                context.getString(R.string.pdf_grouped_note), 8, -10917511, false, pageWidth - 64f, false
            );
            drawLayout(canvas, catNote, 32, y);
        }
        drawPageNumber(canvas, 1, 1);
        document.finishPage(page);
    }
    /**
     * Plots the selected rows as paired bars, or for type 5 as one line per period column. The
     * value axis always includes zero and has four labeled gridlines.
     */
    public void drawChart(
        final Canvas canvas, final ArrayList<ReportRow> selected,
        final float top, final float height
    ) {
        if (selected.isEmpty()) return;
        if (reportType == 1) {
            drawPieOrBars(canvas, selected, top, height, false);
            return;
        }
        // Plotted columns start at spec's offset or, without spec, at column 1 for types 4 and 5
        // and column 2 otherwise; type 5 plots every column after the first, and the other types
        // plot two.
        final var first = spec != null ? spec.getOffset() : (reportType == 4 ||
            reportType == 5 ? 1 : 2);
        final var amounts = reportType == 5
            ? headers.size() - 1 : 2;
        var labelHeight = 12f;
        for (var index = first; index < first + amounts; ++index) {
            final var width = (pageWidth - 64f) / amounts - 16;
            final var label = createLayout(headers.get(index), 7, -14667193, false, width, false);
            labelHeight = Math.max(labelHeight, label.getHeight());
        }
        final var chartTop = top + labelHeight + 12;
        final var chartBottom = top + height - 22;
        final var left = 120f;
        final var right = pageWidth - 32f - 8;
        // Extremes start at zero, so the axis always spans zero. Equal extremes, such as all
        // zeros, widen the range by one so the later divisions never divide by zero.
        var minimum = 0d;
        var maximum = 0d;
        for (final var row : selected) for (var index = 0; index < amounts; ++index) {
            minimum = Math.min(minimum, row.values[first + index]);
            maximum = Math.max(maximum, row.values[first + index]);
        }
        if (maximum == minimum) maximum = minimum + 1;
        final var range = maximum - minimum;
        // When the plotted groups hold different currencies, gridline values carry no currency.
        final var mixedCurrencies = spec != null && spec.summaryOnly &&
            ((List<CurrencyGroup>) spec.groups).stream().map(group -> group.isoCode).distinct().count() > 1;
        // Gridlines sit at 0, 1/3, 2/3 and all of the range; for example, values from -30 to 60
        // give labels -30, 0, 30 and 60.
        for (var tick = 0; tick <= 3; ++tick) {
            final var y = chartBottom - (chartBottom - chartTop) * tick / 3;
            paint.setColor(-2300951);
            paint.setStrokeWidth(0.5f);
            canvas.drawLine(left, y, right, y, paint);
            final var value = minimum + range * tick / 3;
            final var label = mixedCurrencies
                ? NumberFormat.getNumberInstance().format(value)
                : amountFormatter.formatCurrency(value);
            drawLayout(canvas, createLayout(
                label, 7, -10917511, false, 81, true
            ), 32, y - 4);
        }
        final var groupWidth = (right - left) / selected.size();
        final var scale = chartBottom - chartTop;
        // Baseline the bars grow from, so negative values extend below it.
        final var zeroY = chartBottom - (float) ((0 - minimum) / range) * scale;
        for (var series = 0; series < amounts; ++series) {
            // Series color comes from the cycling palette for type 5, otherwise from a fixed pair
            // for the first and second amount column.
            final var income = reportType == 5
                ? PALETTE[series % PALETTE.length]
                : (series == 0 ? -16764007 : -4642522);
            final var amountWidth = (float) (pageWidth - 64) / amounts;
            paint.setColor(income);
            // A 7-point swatch and the column header form a legend along the top, one equal-width
            // slot per series.
            canvas.drawRect(32 + series * amountWidth, top + 4, 32 + series * amountWidth + 7, top + 11, paint);
            drawLayout(
                canvas, createLayout(
                    headers.get(first + series), 7, -14667193, false, amountWidth - 16, false
                ), 32 + series * amountWidth + 11, top
            );
            final var line = new Path();
            for (var bar = 0; bar < selected.size(); ++bar) {
                final var center = left + (bar + 0.5f) * groupWidth;
                final var valueY = chartBottom -
                    (float) ((selected.get(bar).values[first + series] - minimum) / range) * scale;
                paint.setColor(income);
                if (reportType == 5) {
                    if (bar == 0) line.moveTo(center, valueY);
                    else line.lineTo(center, valueY);
                    canvas.drawCircle(center, valueY, 2, paint);
                } else {
                    // Each bar takes 32% of the group width; series 0 sits left of the group
                    // center and series 1 right of it.
                    final var barWidth = groupWidth * 0.32f;
                    final var x = center + (series == 0 ? -barWidth : 0);
                    canvas.drawRect(
                        x, Math.min(valueY, zeroY), x + barWidth - 0.6f,
                        Math.max(valueY, zeroY), paint
                    );
                }
                // X labels are thinned to about 15, with a step of ceil(n/15), and the last bar is
                // always labeled. For example, 40 bars give step 3 and labels at bars 0, 3, and so
                // on up to 39.
                if (series == 0 && (selected.size() <= 15 || bar %
                    ((selected.size() + 14) / 15) == 0 || bar == selected.size() - 1)) {
                    // Type 5 labels bars by position, matching the "n. " prefix in its cells; type
                    // 4 shows an ellipsis for an others row; all others show column 0.
                    final var label = reportType == 5
                        ? String.valueOf(bar + 1)
                        : (reportType == 4 &&
                            selected.get(bar).cells[0].startsWith(context.getString(R.string.others))
                            ? "\u2026" : selected.get(bar).cells[0]);
                    drawLayout(canvas, createLayout(
                        label, 7, -10917511, false, Math.max(16f, groupWidth), false
                    ), center - 4, chartBottom + 5);
                }
            }
            // The path is stroked only after all its points are added; the style goes back to FILL
            // because paint is shared with later drawing.
            if (reportType == 5) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1.3f);
                canvas.drawPath(line, paint);
                paint.setStyle(Paint.Style.FILL);
            }
        }
    }
    /**
     * Charts column 2 of each row. It draws a donut when the positive total is above zero and no
     * value is negative, otherwise horizontal bars from a center line, with a numbered legend to
     * the right.
     */
    public void drawPieOrBars(
        final Canvas canvas, final ArrayList<ReportRow> selected,
        final float top, final float chartHeight, final boolean measure
    ) {
        var total = 0d;
        var negative = false;
        for (final var row : selected) {
            total += Math.max(0, row.values[2]);
            if (row.values[2] < 0) negative = true;
        }
        final var diameter = chartHeight - 8;
        final var requestedWidth = pageWidth - 32f - (diameter + 44 + 24) - 13;
        final var useActualWidth = measure;
        var legendWidth = requestedWidth;
        var left = 44f;
        // With measure, the legend shrinks to the widest label plus 2, capped at the requested
        // width, and the chart-plus-legend block is centered on the page; without it, the chart
        // starts 44 points from the left.
        if (useActualWidth) {
            final var measurer = new TextPaint(textPaint);
            measurer.setTextSize(8);
            measurer.setTypeface(Typeface.DEFAULT);
            var neededWidth = 1f;
            for (var index = 0; index < selected.size(); ++index) neededWidth = Math.max(
                neededWidth, (float) Math.ceil(
                    measurer.measureText((index + 1) + ". " + selected.get(index).cells[1])
                ) + 2
            );
            legendWidth = Math.min(requestedWidth, neededWidth);
            left = (pageWidth - (diameter + 24 + 13 + legendWidth)) / 2f;
        }
        final var right = left + diameter;
        final var bounds = new RectF(left, top, right, top + diameter);
        final var pieTop = top;
        if (total > 0 && !negative) {
            var angle = -90f;
            for (var index = 0; index < selected.size(); ++index) {
                // Slices start at the top (-90 degrees) and sweep clockwise in proportion to
                // value; for example, values 30 and 70 sweep 108 and 252 degrees.
                final var sweep = (float) (360 * (selected.get(index).values[2] / total));
                paint.setColor(PALETTE[index % PALETTE.length]);
                canvas.drawArc(bounds, angle, sweep, true, paint);
                angle += sweep;
            }
            // A white circle with a radius of 0.28 of the diameter cuts out the donut hole.
            paint.setColor(Color.WHITE);
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), diameter * 0.28f, paint);
        } else {
            // Bars are scaled by the largest absolute value, at least 1, to half the diameter. For
            // example, -50 with a maximum of 100 and a diameter of 160 draws 40 points left of
            // center. Bar height is at most 12 and shrinks so all bars fit within the diameter.
            final var maximum = selected.stream()
                .mapToDouble(row -> Math.max(1, Math.abs(row.values[2])))
                .max().orElse(1);
            final var barHeight = Math.min(12, diameter / selected.size());
            for (var index = 0; index < selected.size(); ++index) {
                final var y = pieTop + index * barHeight;
                final var length = (float) (selected.get(index).values[2] / maximum) * diameter / 2;
                paint.setColor(PALETTE[index % PALETTE.length]);
                final var centerX = diameter / 2f + left;
                final var startX = centerX + Math.min(0, length);
                final var endX = centerX + Math.max(0, length);
                canvas.drawRect(startX, y, endX, y + barHeight - 2, paint);
            }
        }
        final var legendX = right + 24f;
        final var legendY = pieTop + 4;
        var legendOffset = 0f;
        for (var index = 0; index < selected.size(); ++index) {
            paint.setColor(PALETTE[index % PALETTE.length]);
            canvas.drawRect(
                legendX, legendY + legendOffset + 2, legendX + 7, legendY + legendOffset + 9, paint
            );
            final var labelText = (index + 1) + ". " + selected.get(index).cells[1];
            final var label = createLayout(labelText, 8, -14667193, false, legendWidth, false);
            // The legend stops with an ellipsis once the next label would reach 15 points above
            // the chart bottom.
            final var reserve = pieTop + chartHeight - 15f;
            if (legendY + legendOffset + label.getHeight() > reserve) {
                drawLayout(canvas, createLayout(
                    "\u2026", 10, -10917511, false, 50, false
                ), legendX + 13, legendY + legendOffset);
                break;
            }
            drawLayout(canvas, label, legendX + 13, legendY + legendOffset);
            legendOffset += label.getHeight() + 5;
        }
    }
    /**
     * Builds a one-page report from spec's currency groups: a summary band, either the regular
     * chart or per-currency paired bars, then the group rows followed by bold summary rows.
     * Trailing groups fold into "others" rows until the table fits. It requires spec.
     */
    public void writeCurrencyPage(final PdfDocument document) {
        // Set before any measurement so every height uses 3 points; the value stays for later
        // calls.
        padding = 3;
        final var headerHeight = drawHeader(new Canvas());
        final var groups = spec.currencyGroups(context);
        final var rawGroups = (List<CurrencyGroup>) spec.groups;
        final var summary = buildRows(groups, true);
        // The band is fixed at 126 points for summaryOnly; otherwise it is 24 plus 28 per summary
        // row, at least 126, for example 164 for five rows.
        final var summaryHeight = spec.summaryOnly ? 126f : Math.max(
            126f, 24 + summary.size() * 28
        );
        var visibleRows = buildRows(rawGroups, false);
        final var headerRowText = measureRow(createHeaderRow(), 8, true);
        final var note = createLayout(
            context.getString(R.string.pdf_grouped_note), 8, -10917511, false, pageWidth - 64f, false
        );
        // The grouped note's height is always reserved, whether or not grouping happens.
        final var availableBody = pageHeight - 48 - headerHeight - summaryHeight - 16f
            - headerRowText.height - totalHeight(summary, 8) - note.getHeight() - 12f;
        var rawCount = rawGroups.size();
        // Each pass keeps one fewer leading group and merges all trailing groups, bucketed by
        // currency code and kind, into one "others (n)" group per bucket. When no leading group is
        // left and the table still overflows, it reports and returns before a page starts.
        while (totalHeight(visibleRows, 8) > availableBody) {
            if (rawCount <= 0) {
                ErrorReporter.report("Too many currency groups for one Letter page");
                return;
            }
            --rawCount;
            final var compact = new ArrayList<>(rawGroups.subList(0, rawCount));
            final var overflow = new LinkedHashMap<String, ArrayList<CurrencyGroup>>();
            for (final var group : rawGroups.subList(rawCount, rawGroups.size()))
                overflow.computeIfAbsent(
                    group.isoCode + ":" + group.kind, ignored -> new ArrayList<>()
                ).add(group);
            for (final var group : overflow.values())
                compact.add(spec.merge(
                    context.getString(R.string.others) + " (" + group.size() + ")", group
                ));
            visibleRows = buildRows(compact, false);
            hasGroupedNote = true;
        }
        final var info = new PdfDocument.PageInfo.Builder(
            pageWidth, pageHeight, 1
        ).create();
        final var page = document.startPage(info);
        final var canvas = page.getCanvas();
        drawHeader(canvas);
        // summaryOnly draws the regular chart from the visible group rows; otherwise it draws two
        // swatches labeled with headers 4 and 5, and paired bars per currency.
        if (spec.summaryOnly) drawChart(canvas, visibleRows, headerHeight, summaryHeight);
        else {
            final var half = (pageWidth - 64f) / 2;
            for (var kind = 0; kind < 2; ++kind) {
                paint.setColor(kind == 0 ? -16764007 : -4642522);
                canvas.drawRect(
                    32 + kind * half, headerHeight + 2,
                    32 + kind * half + 7, headerHeight + 9, paint
                );
                drawLayout(canvas, createLayout(
                    headers.get(kind + 4), 8, -14667193, false, half - 16, false
                ), 32 + kind * half + 12, headerHeight);
            }
            if (!summary.isEmpty()) {
                final var summaryGroups = spec.currencyGroups(
                    context
                );
                // Each summary row gets the band height minus 22 divided by the row count, at most
                // 36 points, split between its two bars.
                final var summaryRowHeight = Math.min(36f, (summaryHeight - 22) / summary.size());
                for (var row = 0; row < summary.size(); ++row) {
                    final var rowY = headerHeight + 22 + row * summaryRowHeight;
                    final var label = createLayout(
                        summaryGroups.get(row).isoCode, 8, -14667193, true, 40, false
                    );
                    drawLayout(canvas, label, 32, rowY);
                    final var values = summary.get(row).values;
                    // Both bars of one currency scale to the larger absolute value of columns 4
                    // and 5, at least 1, with a longest bar of 300 points; for example, 200 and 50
                    // give 300 and 75.
                    final var scale = Math.max(1,
                        Math.max(Math.abs(values[4]), Math.abs(values[5])));
                    for (var kind = 0; kind < 2; ++kind) {
                        final var rowMarker =
                            rowY + kind * summaryRowHeight / 2;
                        paint.setColor(kind == 0 ? -16764007 : -4642522);
                        canvas.drawRect(
                            82, rowMarker + 2,
                            82 + (float) (Math.abs(values[4 + kind]) / scale) * 300,
                            rowMarker + Math.min(10f, summaryRowHeight / 2 - 1), paint
                        );
                        // The formatted texts from cells 4 and 5 are right-aligned in a 180-point
                        // box at the right margin.
                        final var value = summary.get(row).cells[4 + kind];
                        drawLayout(
                            canvas, createLayout(
                                value, 8, -14667193, false, 180, true
                            ), pageWidth - 32 - 180, rowMarker
                        );
                    }
                }
            }
        }
        var y = headerHeight + summaryHeight + 16f;
        drawRowSlice(canvas, new RowSlice(headerRowText, 0, headerRowText.height), y, 0, true);
        y += headerRowText.height;
        // Summary rows print after the group rows and are bold, as set by buildRows.
        final var printed = new ArrayList<>(visibleRows);
        printed.addAll(summary);
        var alternate = 0;
        for (final var row : printed) {
            final var result = measureRow(row, 8, false);
            drawRowSlice(canvas, new RowSlice(result, 0, result.height), y, alternate, false);
            y += result.height;
            ++alternate;
        }
        if (hasGroupedNote) {
            drawLayout(canvas, note, 32, y + 8);
        }
        drawPageNumber(canvas, 1, 1);
        document.finishPage(page);
    }
    /**
     * Turns groups into rows. Text comes from spec.cellsFor with a 1-based number, or a blank one
     * for summary rows, and the four amounts go to the columns starting at spec's offset.
     */
    public ArrayList<ReportRow> buildRows(final List<CurrencyGroup> groups, final boolean summary) {
        final var currentSpec = spec;
        final var result = new ArrayList<ReportRow>();
        for (var number = 0; number < groups.size(); ++number) {
            final var group = groups.get(number);
            final var row = new ReportRow(headers.size());
            final var values = currentSpec.cellsFor(
                context, group, summary ? "" : String.valueOf(number + 1)
            );
            final var amounts = group.values;
            System.arraycopy(values, 0, row.cells, 0, values.length);
            // The shared formatter's currency switches per group and stays at the last group's
            // code after the loop, which affects later formatCurrency calls on this instance.
            amountFormatter.setIsoCode(group.isoCode);
            for (var index = 0; index < 4; ++index) {
                final var column = currentSpec.getOffset() + index;
                row.values[column] = amounts[index];
                // Values are always stored. Text is replaced only for finite amounts, and never
                // for the fourth amount when summaryOnly, so those cells keep what cellsFor
                // supplied.
                if ((!currentSpec.summaryOnly || index != 3) && Double.isFinite(amounts[index]))
                    row.cells[column] = amountFormatter.formatCurrency(amounts[index]);
            }
            row.bold = summary;
            result.add(row);
        }
        return result;
    }
    /**
     * Draws the visible vertical range of a measured row at top: the background, each column's
     * layout clipped to its cell and shifted up by slice.start, then a hairline bottom border.
     */
    public void drawRowSlice(
        final Canvas canvas,
        final RowSlice slice, final float top,
        final int row, final boolean header
    ) {
        // Header rows use the dark fill, bold rows such as totals and summaries use a tint, and
        // other rows stripe by the parity of row.
        final var color = header ? -14667193
            : (((ReportRow) slice.result.row).bold ? -1511692 : (row % 2 == 0 ? -788744 : Color.WHITE));
        paint.setColor(color);
        var width = 0f;
        for (final var columnWidth : columnWidths) width += columnWidth;
        // The table is centered, so the narrower 380-point table of type 1 sits in the middle of
        // the page.
        final var left = (pageWidth - width) / 2;
        canvas.drawRect(left, top, left + width, top + slice.length, paint);
        var x = left;
        for (var column = 0; column < columnWidths.length; ++column) {
            canvas.save();
            canvas.clipRect(x, top, x + columnWidths[column], top + slice.length);
            drawLayout(canvas, ((StaticLayout[]) slice.result.layouts)[column], x + padding,
                top + padding - slice.start);
            canvas.restore();
            x += columnWidths[column];
        }
        paint.setColor(-2300951);
        canvas.drawRect(left, top + slice.length - 0.4f, left + width, top + slice.length, paint);
    }
    /**
     * Draws a rule 32 points above the page bottom and "page / total" right-aligned in a 60-point
     * box below it.
     */
    public void drawPageNumber(final Canvas canvas, final int page, final int total) {
        paint.setColor(-2300951);
        canvas.drawRect(32, pageHeight - 32, pageWidth - 32, pageHeight - 31, paint);
        drawLayout(canvas, createLayout(
            page + " / " + total, 8, -10917511, false, 60f, true
        ), pageWidth - 32 - 60, pageHeight - 24);
    }
    /**
     * Draws the title, the launcher icon with the app name, the subtitle, the optional footer note
     * and a rule, and returns the y where content may start. Passing a bare Canvas only measures.
     */
    public float drawHeader(final Canvas canvas) {
        final var brandMeasurer = new TextPaint(textPaint);
        brandMeasurer.setTextSize(10);
        // The brand width is clamped to between 70 and 164 points, with 2 added for rounding; the
        // title wraps within the width left after the brand block and an 18-point gap.
        final var brandWidth = Math.min(
            164f, Math.max(70f, (float) Math.ceil(
                brandMeasurer.measureText(context.getString(R.string.app_name))
            ) + 2)
        );
        final var brand = createLayout(
            context.getString(R.string.app_name), 10, -10917511, false, brandWidth, false
        );
        final var brandRowHeight = Math.max(22, brand.getHeight());
        final var logoSize = 22;
        final var brandBlockWidth = logoSize + 7 + brandWidth;
        final var title = createLayout(
            this.title, 19, -14667193, true,
            pageWidth - 64f - brandBlockWidth - 18f, false
        );
        drawLayout(canvas, title, 32, 32);
        final var drawable = context.getDrawable(R.mipmap.ic_launcher).mutate();
        canvas.save();
        canvas.translate(
            32 + pageWidth - 64f - brandBlockWidth, 32 + (brandRowHeight - logoSize) / 2f
        );
        // The icon gets 132-by-132 bounds and is scaled down to 22 points.
        canvas.scale(logoSize / 132f, logoSize / 132f);
        drawable.setBounds(0, 0, 132, 132);
        drawable.draw(canvas);
        canvas.restore();
        drawLayout(
            canvas, brand,
            32 + pageWidth - 64f - brandWidth,
            32 + (brandRowHeight - brand.getHeight()) / 2f
        );
        var y = 32 + Math.max(title.getHeight(), brandRowHeight) + 6f;
        y += drawLayout(
            canvas,
            createLayout(subtitle, 10, -10917511, false, pageWidth - 64f, false),
            32, y
        ) + 4;
        if (footerNote != null && !footerNote.isEmpty()) y += drawLayout(
            canvas,
            createLayout(footerNote, 9, -10917511, false, pageWidth - 64f, false),
            32, y
        );
        y += 12;
        paint.setColor(-2300951);
        canvas.drawRect(32, y, pageWidth - 32f, y + 1, paint);
        return y + 12;
    }
    public ReportRow createHeaderRow() {
        final var row = new ReportRow(headers.size());
        for (var index = 0; index < headers.size(); ++index)
            row.cells[index] = headers.get(index);
        return row;
    }
    /**
     * Returns the layout height so callers can advance y.
     */
    public static float drawLayout(
        final Canvas canvas, final StaticLayout layout,
        final float x, final float y
    ) {
        canvas.save();
        canvas.translate(x, y);
        layout.draw(canvas);
        canvas.restore();
        return layout.getHeight();
    }
    /**
     * Null text becomes empty and the width is kept at least 1. alignHeight selects
     * ALIGN_OPPOSITE, which is right-aligned in left-to-right text, and font padding is excluded
     * so heights stay tight.
     */
    public StaticLayout createLayout(
        final String text, final float size, final int color,
        final boolean bold, final float width, final boolean alignHeight
    ) {
        final var tailPaint = new TextPaint(textPaint);
        tailPaint.setTextSize(size);
        tailPaint.setColor(color);
        tailPaint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return StaticLayout.Builder.obtain(
            text == null ? "" : text, 0, (text == null ? "" : text).length(),
            tailPaint, Math.max(1, (int) width)
        ).setAlignment(alignHeight ? Layout.Alignment.ALIGN_OPPOSITE :
            Layout.Alignment.ALIGN_NORMAL).setIncludePad(false)
            .setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY).build();
    }
    /**
     * Builds one layout per column and returns the row, its layouts and a height equal to the
     * tallest cell plus twice the padding. Type 0 wraps cells onto several lines; other types get
     * one ellipsized line with newlines turned into spaces.
     */
    public MeasuredRow measureRow(
        final ReportRow row, final float size, final boolean header
    ) {
        final var layouts = new StaticLayout[headers.size()];
        var height = 0;
        for (var column = 0; column < layouts.length; ++column) {
            final var width = columnWidths[column] - padding * 2;
            if (isSummaryReport) layouts[column] = createLayout(
                row.cells[column], size, header ? Color.WHITE : -14667193,
                header || row.bold, width, !header && isNumericColumn(column)
            );
            else {
                final var value = (row.cells[column] != null ? row.cells[column] : "")
                    .replace('\n', ' ');
                final var cellPaint = new TextPaint(textPaint);
                cellPaint.setTextSize(size);
                cellPaint.setColor(header ? Color.WHITE : -14667193);
                cellPaint.setTypeface(header || row.bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                // Header and numeric cells shrink their font to fit instead of being cut. For
                // example, text 125 points wide at size 8 in a 100-point cell is set at size 6.4.
                if (header || isNumericColumn(column)) {
                    final var full = cellPaint.measureText(value);
                    if (full > width) cellPaint.setTextSize(size * width / full);
                }
                layouts[column] = StaticLayout.Builder.obtain(
                    value, 0, value.length(), cellPaint, Math.max(1, (int) width)
                ).setAlignment(!header && isNumericColumn(column) ?
                    Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL)
                    .setIncludePad(false).setMaxLines(1).setEllipsize(TextUtils.TruncateAt.END).build();
            }
            height = Math.max(height, layouts[column].getHeight());
        }
        return new MeasuredRow(row, layouts, height + (int) (padding * 2), 4);
    }
    /**
     * Type 8 reads spec's offset, so it requires spec to be set.
     */
    public boolean isNumericColumn(final int column) {
        return reportType == 8
            ? column >= spec.getOffset()
            : isSummaryReport ? (column == 5 || column == 6)
            : (reportType == 4 ||
            reportType == 5) ? column >= 1
            : (reportType == 1 ? column == 2 :
            (column == 2 || column == 3));
    }
    /**
     * Measures with the current padding, so the result changes after a writer changes padding.
     */
    public int totalHeight(final ArrayList<ReportRow> all, final float size) {
        var height = 0;
        for (final var row : all) height += measureRow(row, size, false).height;
        return height;
    }
    /**
     * Sums the numeric columns of input into a bold row labeled with the localized total word; for
     * type 4, column 3 takes the last input row's value instead of the sum.
     */
    public ReportRow buildTotalRow(final List<ReportRow> input) {
        final var total = new ReportRow(headers.size());
        total.bold = true;
        final var labelColumn = isSummaryReport ? 1 :
            ((reportType == 1 ||
                reportType == 2 ||
                reportType == 3) ? 1 : 0);
        total.cells[labelColumn] = context.getString(R.string.add_total);
        for (final var row : input) for (var column = 0; column < headers.size(); ++column)
            if (isNumericColumn(column)) total.values[column] += row.values[column];
        if (reportType == 4 && !input.isEmpty())
            total.values[3] = input.get(input.size() - 1).values[3];
        for (var column = 0; column < headers.size(); ++column)
            if (isNumericColumn(column)) setCellValue(
                total, column, total.values[column]
            );
        return total;
    }
    /**
     * Keeps the raw value, used for sums and charts, and its formatted text in step.
     */
    public void setCellValue(final ReportRow row, final int column, final double value) {
        row.values[column] = value;
        row.cells[column] = amountFormatter.formatCurrency(value);
    }
}
