/*
 * Builds styled spreadsheet reports from expense entries and from summary tables. The same class
 * also plays several other roles through one set of public Object fields: drawable tint lookup
 * tables, validated builders for AES-CTR-HMAC and ECIES parameters, a resolver that forwards only
 * declared dependency keys, a versioned future cache, a service-bundle supplier and a sign-up
 * result callback. The constructor used decides which role an instance plays, and the instance
 * methods cast the shared fields to the types that role stored there, so a method only works on an
 * instance built for its role. For a report, writeReport writes the title rows, the entry rows and
 * a totals row, then calls writeTableBody to restyle the grid, writeBrandingHeader to place the
 * logo and fit the title font, and writeChart to add a chart below the table. After those steps it
 * writes and closes the workbook. writeSummaryReport takes a shorter path of its own for a
 * SummaryTable.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityMain;

/**
 * The dependency lookups, get() and onResult/onFailure implement these interfaces. Each of them
 * only works on an instance whose fields were filled for that interface's role.
 */
public final class XlsReportWriter implements DependencyResolver, ResultCallback2, ValueSupplier {
    // The fields are shared by the different roles of this class; their meaning depends on the constructor used.
    public Object error;
    /**
     * By role: the ExpenseUtils that supplies the period and account texts, the HMAC key size, the
     * ECIES hash, the store supplier, the packed version/counter word of the future cache, the
     * declared Provider keys, the ActivityMain used by refreshUi and refreshTotals, or the tint
     * array searched first by getTintList.
     */
    public Object vh;
    /**
     * By role: the report title, which is also the sheet name; the IV size; the ECIES point
     * format; the config supplier; the slot holding the newest PendingVersionFuture; the declared
     * Deferred keys; or a sign-up string.
     */
    public Object info;
    /**
     * By role: the report subtitle, which writeTitleCell may replace; the tag size; the DEM
     * parameters; the work supplier; the last pending computation chained by getOrComputeFuture;
     * the declared Set keys; or a sign-up string.
     */
    public Object value;
    /**
     * By role: the list of ReportEntry rows, the hash type of the two AES-CTR-HMAC builders, the
     * ECIES default passed to EciesParams, the time supplier, the SerialExecutor for fallbacks,
     * the declared Provider<Set> keys, the ObjectHolder that receives sign-up errors, or a tint
     * array.
     */
    public Object number;
    /**
     * By role: the column names, whose size is the column count of every report method; the
     * AES-CTR-HMAC variant; the ECIES salt; the log supplier; the shared SettableResultFuture; the
     * delegate resolver; the FileStore used for sign-up; or the tint array checked last.
     */
    public Object view;
    /** The variant and the hash of the AES-CTR-HMAC parameters that build() makes. */
    public Object rows;
    public Object columns;
    /** The activity an interstitial helper shows its ad in; a report use case's app state. */
    public Object appState;

    /**
     * Code 8 prepares the AES-CTR-HMAC AEAD builder, code 9 prepares the ECIES builder, and any
     * other value fills the drawable-id tables that getTintList searches.
     */
    public XlsReportWriter(int i) {
        switch (i) {
            case 8:
                this.error = null;
                this.vh = null;
                this.info = null;
                this.value = null;
                this.number = null;
                // Only the variant is preset, because buildAesCtrHmacAeadParameters passes view
                // through without checking it. The four sizes and the hash type in number must
                // still be set before building.
                this.view = RequestParams.DEFAULT;
                return;
            case 9:
                this.error = null;
                this.vh = null;
                this.info = null;
                this.value = null;
                // buildEciesParameters passes number and view as they are, so only the curve,
                // hash, point format and DEM parameters are checked later. The salt in view may
                // stay null.
                this.number = RequestParams.ECIES_DEFAULT;
                this.view = null;
                return;
            default:
                // getTintList checks vh, then number, then view, so an id placed in two of those
                // arrays gets the tint of the earlier one.
                this.error = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
                this.vh = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
                this.info = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl};
                this.value = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult};
                this.number = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
                this.view = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
                return;
        }
    }

    // Set by ActivityMain.getAppState (the activity itself in vh) and by PaletteProvider's builder.
    public Object owner;
    /**
     * SharedPreferences in which shouldShowInterstitial stores and reads the install time under
     * "interstitial_install_time".
     */
    public Object preferences;
    public Object contextHelper;
    public Object tracker;
    public Object context;
    public Object reportTitle;
    public Object sheetName;

    /**
     * Leaves every field null, so the caller must assign the fields its role reads, for example
     * owner and preferences before calling shouldShowInterstitial.
     */
    public XlsReportWriter() {
    }

    /**
     * Sets up the versioned future cache, which holds five pieces of state. These are a packed
     * version/counter word, a slot for the newest PendingVersionFuture, a reference to the last
     * pending computation, a SerialExecutor over the direct executor, and the shared future whose
     * completion is passed on to the holder.
     */
    public XlsReportWriter(AsyncTaskSource source) {
        // Both getters split this word into an upper 32-bit version and a lower 32-bit counter.
        // Changing the seed changes which versions getOrScheduleFuture treats as already
        // superseded.
        this.vh = new AtomicLong(-9223372034707292160L);
        this.info = new AtomicReference<>(null);
        this.value = new AtomicReference<>(null);
        DirectExecutor executor;
        // The holder keeps the same executor instance that the SerialExecutor wraps, so
        // getOrScheduleFuture starts its tasks on that executor.
        this.number = new SerialExecutor(executor = DirectExecutor.INSTANCE);
        ResultFuture future = new SettableResultFuture();
        this.view = future;
        ComputationHolder holder = new ComputationHolder();
        holder.source = source;
        holder.executor = executor;
        this.error = holder;
        // The holder is registered as a listener of the shared future, so it runs on the executor
        // once that future completes.
        future.addListener(holder, executor);
    }

    /**
     * A null set is treated as empty. The set is wrapped rather than copied into vh, so vh shows
     * later changes to the caller's set, while info gets its own copy.
     */
    public XlsReportWriter(String value, String number, Set set) {
        Set scopes;
        if (set == null) {
            scopes = Collections.EMPTY_SET;
        } else {
            scopes = Collections.unmodifiableSet(set);
        }
        this.vh = scopes;
        Map map = Collections.EMPTY_MAP;
        this.value = value;
        this.number = number;
        this.view = DefaultValues.NONE;
        HashSet allScopes = new HashSet<>(scopes);
        // The map is always empty, so the throw is never reached and info ends up holding the same
        // elements as vh.
        Iterator iterator = map.values().iterator();
        if (iterator.hasNext()) {
            throw IteratorErrors.unexpected(iterator);
        }
        this.info = Collections.unmodifiableSet(allScopes);
    }

    /**
     * Report-writer constructor: error is the Context, info the title, value the subtitle, number
     * the entries and view the column names. ExpenseUtils is built once here and used later for
     * the period and account texts.
     */
    public XlsReportWriter(Context context, String title, String subtitle, ArrayList entries, List columns) {
        this.error = context;
        this.info = title;
        this.value = subtitle;
        // ReportEntry.listOf builds the entry list that every writer and both sum methods read.
        this.number = ReportEntry.listOf(entries);
        ArrayList columnNames = new ArrayList<>(columns);
        this.view = columnNames;
        // The header transform runs on the copy, so the caller's column list stays unchanged.
        columnNames.replaceAll(new HeaderTransform());
        this.vh = new ExpenseUtils(context, 24);
    }

    /**
     * get() calls each of these suppliers every time it runs, so the ServiceBundle it builds
     * reflects their current values.
     */
    public XlsReportWriter(AppSupplier applicationSupplier, SingleSupplier storeSupplier, SingleSupplier configSupplier,
            CheckedSupplier workSupplier, LazySupplier timeSupplier, SingleSupplier logSupplier) {
        this.error = applicationSupplier;
        this.vh = storeSupplier;
        this.info = configSupplier;
        this.value = workSupplier;
        this.number = timeSupplier;
        this.view = logSupplier;
    }

    /**
     * mutate() stops the tint from reaching other drawables that share the same constant state. A
     * null mode falls back to TintHelper.DEFAULT_MODE.
     */
    public static void tintDrawable(Drawable drawable, int i, PorterDuff.Mode mode) {
        Drawable mutate = drawable.mutate();
        if (mode == null) {
            mode = TintHelper.DEFAULT_MODE;
        }
        PorterDuff.Mode mode2 = TintHelper.DEFAULT_MODE;
        PorterDuffColorFilter filter;
        // The filter lookup runs while holding the TintHelper class lock, so concurrent callers
        // take turns inside getPorterDuffColorFilter.
        synchronized (TintHelper.class) {
            filter = DrawableManager.getPorterDuffColorFilter(i, mode);
        }
        mutate.setColorFilter(filter);
    }

    /**
     * Redefines five palette slots so that the CellColour constants used by the formats show these
     * RGB values; for example, DARK becomes 32, 50, 71. writeReport and writeSummaryReport call
     * this before creating any format.
     */
    public static void definePalette(ExcelWorkbook workbook) {
        workbook.setColourRGB(CellColour.DARK, 32, 50, 71);
        workbook.setColourRGB(CellColour.LIGHT, 232, 238, 244);
        workbook.setColourRGB(CellColour.PALE, 243, 246, 248);
        workbook.setColourRGB(CellColour.GRID, 220, 227, 233);
        workbook.setColourRGB(CellColour.MUTED, 89, 105, 121);
    }

    /**
     * Linear search over the array; an empty array returns false.
     */
    public static boolean containsResource(int[] ids, int id) {
        for (int candidate : ids) {
            if (candidate == id) {
                return true;
            }
        }
        return false;
    }

    // Converts a width in pixels into a fractional number of sheet columns.
    public static double widthInColumns(ExcelSheet sheet, double width) {
        // A width of zero or less skips the loop and returns 0.
        int column = 0;
        double columns = 0.0;
        while (width > 0.0) {
            // A column width is converted to pixels as width × 7 + 5. For example, if every column
            // width is 10, each column is 75 px, so 150 px gives 1 + 1 = 2.0 columns and 100 px
            // gives 1 + 25/75 ≈ 1.33.
            double columnWidth = sheet.getColumnWidth(column) * 7 + 5;
            columns += Math.min(1.0, width / columnWidth);
            width -= columnWidth;
            column++;
        }
        return columns;
    }

    /**
     * Builds a four-state button tint: disabled uses the disabled form of colorButtonNormal,
     * pressed and focused blend colorControlHighlight over the base colour, and all other states
     * use the base colour.
     */
    public static ColorStateList createButtonTintList(Context context, int baseColor) {
        int[] colors = new int[4];
        int highlight = ThemeColors.getThemeColor(context, R.attr.colorControlHighlight);
        colors[0] = ThemeColors.getDisabledThemeColor(context, R.attr.colorButtonNormal);
        int[][] states = new int[4][];
        states[0] = ThemeColors.DISABLED_STATES;
        states[1] = ThemeColors.PRESSED_STATES;
        int pressedColor = ColorMath.composite(highlight, baseColor);
        states[2] = ThemeColors.FOCUSED_STATES;
        int focusedColor = ColorMath.composite(highlight, baseColor);
        // ColorStateList returns the colour of the first matching state set, so the empty state
        // set must stay last to act as the default.
        states[3] = ThemeColors.EMPTY_STATES;
        colors[1] = pressedColor;
        colors[2] = focusedColor;
        colors[3] = baseColor;
        return new ColorStateList(states, colors);
    }

    /**
     * Returns a format for a report cell type. "date", "time", "number" and "money" choose a
     * display format; any other text, such as "text", keeps a format with only a font. Every type
     * except "total" then gets the plain font and a thin MUTED border on all sides.
     */
    public static CellFormat createCellFormat(String type) {
        Object defaultFace = CellFont.DEFAULT_FACE;
        FontFace face = CellFont.DEFAULT_FACE;
        CellFont font = new CellFont(0);
        CellFormat format = new CellFormat(font);
        try {
            if (false) {
                throw (WriteError) null;
            }
            if (type.equals("date")) {
                DatePattern date = DateFormats.DATE;
                format = new CellFormat(date);
            }
            if (type.equals("time")) {
                DatePattern time = DateFormats.TIME;
                format = new CellFormat(time);
            }
            if (type.equals("number")) {
                BuiltinNumberFormat numberFormat = FactoryUtils.NUMBER;
                format = new CellFormat(numberFormat);
            }
            if (type.equals("money")) {
                NumberPattern pattern = new NumberPattern("0.00");
                format = new CellFormat(pattern);
            }
            // Runs after the display format is chosen, so the border is applied to whichever
            // CellFormat the checks above produced.
            BorderSide all = BorderSide.ALL;
            format.setBorder(all, BorderStyle.THIN, CellColour.MUTED);
            format.font = font;
            // "total" discards the format built so far and returns a bold size-10 "0.00" number
            // format with a MEDIUM OUTLINE border and a LIGHT background.
            if (type.equals("total")) {
                BoldStyle bold = CellFont.BOLD;
                CellFont totalFont = new CellFont(10, bold);
                NumberPattern pattern = new NumberPattern("0.00");
                format = new CellFormat(pattern);
                format.setBorder(all, BorderStyle.MEDIUM, CellColour.OUTLINE);
                format.setBackground(CellColour.LIGHT);
                format.font = totalFont;
                return format;
            }
            return format;
        } catch (WriteError e) {
            Log.i("FILE_XLS", "error: " + e.getMessage());
            return format;
        }
    }

    /**
     * Builds the three-layer drawable a RatingBar expects: full stars as the background and as a
     * horizontally repeating progress layer, and half stars as the secondary progress. Each star
     * is one dimenId-sized square.
     */
    public static LayerDrawable createRatingStarsDrawable(DrawableManager manager, Context context, int dimenId) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(dimenId);
        Drawable star = manager.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable halfStar = manager.getDrawable(context, R.drawable.abc_star_half_black_48dp);
        BitmapDrawable background;
        BitmapDrawable progress;
        // An existing bitmap is reused only when it is already exactly the target size. Otherwise
        // the drawable is rendered into a new square ARGB_8888 bitmap.
        if (star instanceof BitmapDrawable && star.getIntrinsicWidth() == dimensionPixelSize
                && star.getIntrinsicHeight() == dimensionPixelSize) {
            background = (BitmapDrawable) star;
            progress = new BitmapDrawable(background.getBitmap());
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            star.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            star.draw(canvas);
            background = new BitmapDrawable(bitmap);
            progress = new BitmapDrawable(bitmap);
        }
        // Horizontal repeat lets one star bitmap fill a progress width of several stars; the
        // progress layer is clipped to the current rating.
        progress.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable secondary;
        if (halfStar instanceof BitmapDrawable && halfStar.getIntrinsicWidth() == dimensionPixelSize
                && halfStar.getIntrinsicHeight() == dimensionPixelSize) {
            secondary = (BitmapDrawable) halfStar;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            halfStar.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            halfStar.draw(canvas);
            secondary = new BitmapDrawable(bitmap);
        }
        // The layer ids must match these android.R ids so the RatingBar can find its background,
        // secondary-progress and progress layers.
        LayerDrawable layers = new LayerDrawable(new Drawable[]{background, secondary, progress});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.secondaryProgress);
        layers.setId(2, android.R.id.progress);
        return layers;
    }

    // Columns that hold amounts for the given report mode.
    public static boolean isHighlightedColumn(int mode, int column) {
        // Trace by mode: mode 0 gives columns 5 and 6 (income and expense), mode 4 gives every
        // column from 1, modes 1 and 5 give column 2, and any other mode gives columns 2 and 3.
        // This matches where writeReport puts the amounts.
        if (mode == 0 ? column == 5 || column == 6 : mode == 4 ? column >= 1 : mode != 1 && mode != 5 ? column == 2 || column == 3 : column == 2) {
            return true;
        }
        return false;
    }

    /**
     * vh must hold the ActivityMain. MainUiTask variant 1 is posted to the UI thread, so this can
     * be called from any thread.
     */
    public final void refreshUi() {
        ((ActivityMain) this.vh).runOnUiThread(new MainUiTask(this, 1));
    }

    /**
     * Accepts only 16, 24 or 32 bytes, the three AES key lengths. For example, 20 throws and
     * leaves the field unchanged.
     */
    public final void setAesKeySize(int i) throws InvalidAlgorithmParameterException {
        if (i != 16 && i != 24 && i != 32) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(i)));
        }
        this.error = Integer.valueOf(i);
    }

    /**
     * Any HMAC key size of at least 16 bytes is accepted; no upper bound is applied here.
     */
    public final void setHmacKeySize(int i) throws InvalidAlgorithmParameterException {
        if (i < 16) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; HMAC key must be at least 16 bytes", Integer.valueOf(i)));
        }
        this.vh = Integer.valueOf(i);
    }

    /**
     * The IV size must be between 12 and 16 bytes inclusive; for example, 11 or 17 throws.
     */
    public final void setIvSize(int i) throws GeneralSecurityException {
        if (i < 12 || i > 16) {
            throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; IV size must be between 12 and 16 bytes", Integer.valueOf(i)));
        }
        this.info = Integer.valueOf(i);
    }

    /**
     * The lower bound of 10 bytes is checked here. The upper bound depends on the hash and is
     * checked only by the builders.
     */
    public final void setTagSize(int i) throws GeneralSecurityException {
        if (i >= 10) {
            this.value = Integer.valueOf(i);
        } else {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", Integer.valueOf(i)));
        }
    }

    /**
     * Kept as a second name for setAesKeySize; it validates the same way.
     */
    public final void setKeySize(int i) throws InvalidAlgorithmParameterException {
        setAesKeySize(i);
    }

    public final void setMacKeySize(int i) throws InvalidAlgorithmParameterException {
        setHmacKeySize(i);
    }

    /** AES-CTR-HMAC parameters from the sizes set, the variant in rows and the hash in columns. */
    public final MacCipherParameters build() throws GeneralSecurityException {
        // All six values are required, so a builder built with the no-arg constructor must have
        // every setter, rows and columns filled before this call.
        if (error == null || vh == null || info == null || value == null || rows == null || columns == null) {
            throw new GeneralSecurityException("AES key size, HMAC key size, IV size, tag size, variant and hash must be set");
        }
        return new MacCipherParameters((Integer) error, (Integer) vh, (Integer) info, (Integer) value, rows, columns);
    }

    /**
     * Same as refreshUi but posts MainUiTask variant 0.
     */
    public final void refreshTotals() {
        ((ActivityMain) this.vh).runOnUiThread(new MainUiTask(this, 0));
    }

    /**
     * Restyles a sheet whose cells writeReport has already written, from row 0 to lastRow. It
     * reads each cell's type and contents to choose formats, so it must run after the cells are
     * added. It formats the title and subtitle rows, sizes the columns by mode, and applies
     * banded, total and group styles to rows 5 to lastRow.
     */
    public final void writeTableBody(ExcelSheet sheet, int mode, int lastRow) {
        List entries = (List) this.number;
        int size = ((ArrayList) this.view).size();
        SheetSettings settings = sheet.settings;
        // Freezes rows 0 to 4 (title, two subtitle rows, spacer and column headers) so they stay
        // visible while scrolling.
        settings.frozenRows = Math.max(5, 0);
        Object defaultFace = CellFont.DEFAULT_FACE;
        FontFace face = CellFont.DEFAULT_FACE;
        BoldStyle bold = CellFont.BOLD;
        CellFont titleFont = new CellFont(20, bold);
        titleFont.setColour(CellColour.DARK);
        CellFormat titleFormat = new CellFormat(titleFont);
        titleFormat.setVerticalAlignment(VerticalAlign.MIDDLE);
        // This replaces the centred format that writeHeaderCell gave the title;
        // writeBrandingHeader later replaces it again with a fitted font size.
        sheet.getCell(0, 0).setFormat(titleFormat);
        sheet.setRowHeight(0, 720);
        CellFont subtitleFont = new CellFont(0);
        subtitleFont.setColour(CellColour.MUTED);
        CellFormat subtitleFormat = new CellFormat(subtitleFont);
        boolean z = true;
        for (int row = 1; row <= 2; row++) {
            sheet.getCell(0, row).setFormat(subtitleFormat);
            sheet.setRowHeight(row, 360);
        }
        sheet.setRowHeight(3, 200);
        sheet.setRowHeight(4, 620);
        // Header cells get the dark bold header style, with amount columns aligned to the end to
        // sit over their numbers.
        CellFormat headerFormat = createNumberStyle(true, false, false, false);
        CellFormat amountHeaderFormat = new CellFormat(headerFormat);
        amountHeaderFormat.setAlignment(HorizontalAlign.END);
        for (int column = 0; column < size; column++) {
            sheet.getCell(column, 4).setFormat(isHighlightedColumn(mode, column) ? amountHeaderFormat : headerFormat);
            // Amount columns are 22 wide. Column 0 is 6 wide because it holds the row number,
            // except in mode 5, where it holds category text. All other columns are 32. Mode 0
            // then overrides date to 15, time to 12 and note to 48, giving widths 6, 15, 12, 32,
            // 32, 22, 22, 48.
            int width = isHighlightedColumn(mode, column) ? 22 : column == 0 && mode != 5 ? 6 : 32;
            if (mode == 0 && (column == 1 || column == 2)) {
                width = column == 1 ? 15 : 12;
            }
            if (mode == 0 && column == 7) {
                width = 48;
            }
            sheet.setColumnWidth(column, width);
        }
        // Caches formats by key so rows with the same style share one CellFormat instead of
        // building a new one for every cell.
        HashMap map = new HashMap<>();
        int row = 5;
        while (row <= lastRow) {
            int isTotalRow;
            // The totals row is lastRow only when there are entries. With no entries, lastRow is 5
            // and row 5 is styled as a plain banded row.
            if (!entries.isEmpty() && row == lastRow) {
                isTotalRow = 1;
            } else {
                isTotalRow = 0;
            }
            int isGroupRow;
            // In mode 5, a row is a group row when its entry has a category or has no description.
            // writeReport writes such entries as category headings.
            if (mode == 5) {
                int index = row - 5;
                if (index < entries.size()) {
                    ReportEntry entry = (ReportEntry) entries.get(index);
                    if (!entry.category.isEmpty() || entry.description.isEmpty()) {
                        isGroupRow = 1;
                    } else {
                        isGroupRow = 0;
                    }
                } else {
                    isGroupRow = 0;
                }
            } else {
                isGroupRow = 0;
            }
            // writeReport puts the totals one row below the last entry, which leaves an unstyled
            // spacer row. For example, with three entries in rows 5 to 7 and totals in row 9, row
            // 8 matches here and only gets height 200.
            if (row == lastRow - 1 && row - 5 >= entries.size()) {
                sheet.setRowHeight(row, 200);
            } else {
                if (isTotalRow != 0) {
                    // The "Total" label goes in column 1, or in column 0 for modes 4 and 5, where
                    // column 1 already holds an amount or a description. A null resource string
                    // becomes an empty label.
                    int labelColumn = mode != 4 && mode != 5 ? 1 : 0;
                    String totalText = ((Context) this.error).getString(R.string.add_total);
                    LabelStyle style = LabelStyle.DEFAULT;
                    LabelCell label = new LabelCell(style, labelColumn, row);
                    label.text = totalText;
                    if (totalText == null) {
                        label.text = "";
                    }
                    sheet.addCell(label);
                }
                int lineCount = 1;
                int column = 0;
                while (column < size) {
                    ExcelCell cell = sheet.getCell(column, row);
                    boolean isNumber;
                    if (cell.getType() == TypeConstant.NUMBER) {
                        isNumber = true;
                    } else {
                        isNumber = false;
                    }
                    StringBuilder builder = new StringBuilder();
                    // z is false for plain rows and true for total and group rows. It is reset to
                    // true after each column and each row, so the key's first part marks
                    // emphasised rows.
                    if (isTotalRow == 0 && isGroupRow == 0) {
                        z = false;
                    }
                    // The key combines emphasis, row parity, amount column and number type. Number
                    // cells also add their column index because each keeps its own display format,
                    // such as date, time or money, so formats are not shared across those columns.
                    String key = builder.append(z).append(":").append(row % 2).append(":").append(isHighlightedColumn(mode, column)).append(":")
                            .append(isNumber).append(":").append(isNumber ? column : 0).toString();
                    CellFormat format = (CellFormat) map.get(key);
                    if (format == null) {
                        boolean emphasized = isTotalRow != 0 || isGroupRow != 0;
                        boolean oddRow = (row - 5) % 2 == 1;
                        CellFormat baseFormat = createNumberStyle(false, emphasized, oddRow, isHighlightedColumn(mode, column));
                        // A number cell keeps its existing display format. Only the font, which is
                        // bold on total and group rows, the band background and the middle
                        // alignment come from the row style.
                        if (isNumber) {
                            DisplayFormat displayFormat = cell.getDisplayFormat();
                            format = new CellFormat(displayFormat);
                            FontFace rowFace = CellFont.DEFAULT_FACE;
                            BoldStyle weight = isTotalRow == 0 && isGroupRow == 0 ? CellFont.NORMAL : CellFont.BOLD;
                            CellFont font = new CellFont(11, weight);
                            font.setColour(CellColour.DARK);
                            format.font = font;
                            if (!baseFormat.ready) {
                                baseFormat.failNotReady();
                                throw null;
                            }
                            format.setBackground(baseFormat.background);
                            format.setLineStyle(BorderStyle.NONE);
                            format.setVerticalAlignment(VerticalAlign.MIDDLE);
                        } else {
                            format = baseFormat;
                        }
                        map.put(key, format);
                    }
                    // Empty positions get a blank cell carrying the format, so the band background
                    // and bottom border run unbroken across the row.
                    if (cell.getType() == TypeConstant.EMPTY) {
                        sheet.addCell(new BlankCell(column, row, format));
                    } else {
                        cell.setFormat(format);
                    }
                    if (!isHighlightedColumn(mode, column)) {
                        // The -1 limit keeps trailing empty lines. Each line's count uses ceiling
                        // division by 28 characters, or 44 for the mode 0 note column; for
                        // example, a 60-character line gives (60 + 27) / 28 = 3.
                        String[] lines = cell.getContents().split("\n", -1);
                        for (String line : lines) {
                            lineCount = Math.max(lineCount,
                                    (line.length() + (mode == 0 && column == 7 ? 43 : 27)) / (mode == 0 && column == 7 ? 44 : 28));
                        }
                    }
                    column++;
                    z = true;
                }
                // Row heights: 560 for total and group rows, 500 for plain rows.
                sheet.setRowHeight(row, isTotalRow == 0 && isGroupRow == 0 ? 500 : 560);
            }
            row++;
            z = true;
        }
    }

    /**
     * Builds the shared cell style. The font is bold for headers and emphasised rows. The
     * background is DARK for headers, LIGHT for emphasised rows, PALE for odd rows and BASE
     * otherwise. There is a bottom GRID border, plus a top MUTED border on emphasised rows.
     */
    public final CellFormat createNumberStyle(boolean header, boolean emphasized, boolean oddRow, boolean amount) {
        try {
            Object defaultFace = CellFont.DEFAULT_FACE;
            FontFace face = CellFont.DEFAULT_FACE;
            BoldStyle weight = !header && !emphasized ? CellFont.NORMAL : CellFont.BOLD;
            CellFont font = new CellFont(11, weight);
            // Header text uses BASE so it contrasts with the DARK header background set below.
            font.setColour(header ? CellColour.BASE : CellColour.DARK);
            Context context = (Context) this.error;
            // The decimal count comes from the "decimals_number" preference, 2 by default. Two
            // decimals build "#,##0.00" and zero decimals build "#,##0".
            int decimals = new ExpenseUtils(context, 24).getPreferences().getInt("decimals_number", 2);
            StringBuilder builder = new StringBuilder("#,##0");
            if (decimals > 0) {
                builder.append('.');
                for (int i = 0; i < decimals; i++) {
                    builder.append('0');
                }
            }
            CellFormat format;
            if (amount) {
                // A second section shows negatives in red with a minus sign, e.g.
                // "#,##0.00;[RED]-#,##0.00".
                String pattern = builder + ";[RED]-" + builder;
                NumberPattern numberPattern = new NumberPattern(pattern);
                format = new CellFormat(font, numberPattern);
            } else {
                format = new CellFormat(font);
            }
            format.setBackground(header ? CellColour.DARK : emphasized ? CellColour.LIGHT : oddRow ? CellColour.PALE : CellColour.BASE);
            format.setVerticalAlignment(VerticalAlign.MIDDLE);
            format.setAlignment(amount ? HorizontalAlign.END : HorizontalAlign.START);
            boolean referenced = format.referenced;
            // A format already used by a cell may not be changed, so this check runs before the
            // flag and border changes below.
            if (referenced) {
                throw new WriteError("Attempt to modify a referenced format");
            }
            Assertions.check(!referenced);
            format.flags |= 0x10;
            BorderSide bottom = BorderSide.BOTTOM;
            BorderStyle thin = BorderStyle.THIN;
            format.setBorder(bottom, thin, CellColour.GRID);
            if (emphasized) {
                format.setBorder(BorderSide.TOP, thin, CellColour.MUTED);
            }
            return format;
        } catch (Throwable thrown) {
            // Any exception, including a checked WriteError, is rethrown unchanged through
            // sneakyThrow, so this method declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes the subtitle into row 1, merged across all columns. writeTableBody later replaces its
     * format with the muted subtitle format.
     */
    public final void writeTitleCell(ExcelSheet sheet) {
        Object defaultFace = CellFont.DEFAULT_FACE;
        FontFace face = CellFont.DEFAULT_FACE;
        BoldStyle normal = CellFont.NORMAL;
        CellFont font = new CellFont(11, normal);
        CellFormat format = new CellFormat(font);
        try {
            if (false) {
                throw (WriteError) null;
            }
            // An empty subtitle is replaced by the description of the current period and stored
            // back in value, so writeChart later receives the same text.
            if (((String) this.value).isEmpty()) {
                ExpenseUtils utils = (ExpenseUtils) this.vh;
                this.value = utils.describePeriod(ExpenseUtils.currentPeriod());
            }
            format.setAlignment(HorizontalAlign.CENTRE);
            sheet.mergeRow(1, ((ArrayList) this.view).size() - 1, 1);
            String subtitle = (String) this.value;
            sheet.addCell(new LabelCell(0, 1, subtitle, format));
            return;
        } catch (WriteError e) {
            Log.e("FILE_XLS", "error: " + e.getMessage());
            return;
        }
    }

    /**
     * Writes one label per column name in row 4. writeTableBody later replaces these formats with
     * the header styles.
     */
    public final void writeColumnHeaders(ExcelSheet sheet) {
        ArrayList columns = (ArrayList) this.view;
        Object defaultFace = CellFont.DEFAULT_FACE;
        FontFace face = CellFont.DEFAULT_FACE;
        BoldStyle bold = CellFont.BOLD;
        CellFont font = new CellFont(11, bold);
        CellFormat format = new CellFormat(font);
        try {
            if (false) {
                throw (WriteError) null;
            }
            format.setBorder(BorderSide.ALL, BorderStyle.THIN, CellColour.OUTLINE);
            format.setAlignment(HorizontalAlign.CENTRE);
            format.setBackground(CellColour.LIGHT);
            for (int i = 0; i < columns.size(); i++) {
                String name = (String) columns.get(i);
                sheet.addCell(new LabelCell(i, 4, name, format));
            }
            return;
        } catch (WriteError e) {
            Log.e("FILE_XLS", "error: " + e.getMessage());
            return;
        }
    }

    /**
     * Writes the account label from ExpenseUtils into row 2, merged across all columns. A new
     * DatabaseHelper is opened for each call.
     */
    public final void writeUserRow(ExcelSheet sheet) {
        Object defaultFace = CellFont.DEFAULT_FACE;
        FontFace face = CellFont.DEFAULT_FACE;
        BoldStyle normal = CellFont.NORMAL;
        CellFont font = new CellFont(11, normal);
        CellFormat format = new CellFormat(font);
        try {
            if (false) {
                throw (WriteError) null;
            }
            format.setAlignment(HorizontalAlign.CENTRE);
            sheet.mergeRow(2, ((ArrayList) this.view).size() - 1, 2);
            Context context = (Context) this.error;
            DatabaseHelper helper = new DatabaseHelper(context);
            String text = ((ExpenseUtils) this.vh).getAccountLabel(helper);
            sheet.addCell(new LabelCell(0, 2, text, format));
            return;
        } catch (WriteError e) {
            Log.e("FILE_XLS", "error: " + e.getMessage());
            return;
        }
    }

    /**
     * Writes the title into row 0, merged across all columns. Its format is replaced later by
     * writeTableBody and writeBrandingHeader.
     */
    public final void writeHeaderCell(ExcelSheet sheet) {
        Object defaultFace = CellFont.DEFAULT_FACE;
        FontFace face = CellFont.DEFAULT_FACE;
        BoldStyle bold = CellFont.BOLD;
        CellFont font = new CellFont(14, bold);
        CellFormat format = new CellFormat(font);
        try {
            if (false) {
                throw (WriteError) null;
            }
            format.setAlignment(HorizontalAlign.CENTRE);
            sheet.mergeRow(0, ((ArrayList) this.view).size() - 1, 0);
            String title = (String) this.info;
            sheet.addCell(new LabelCell(0, 0, title, format));
            return;
        } catch (WriteError e) {
            Log.e("FILE_XLS", "error: " + e.getMessage());
            return;
        }
    }

    /**
     * Returns the shared future once it is done. Otherwise it counts a new request, chains a new
     * computation after the last pending one, and returns a VersionedFuture bound to the current
     * version. A CompletionListener runs when that computation finishes.
     */
    public final ResultFuture getOrComputeFuture() {
        DirectExecutor executor = DirectExecutor.INSTANCE;
        ResultFuture future = (SettableResultFuture) this.view;
        if (!future.isDone()) {
            AtomicLong state;
            long current;
            int version;
            // The high 32 bits hold the version, the low 32 bits a request counter.
            do {
                state = (AtomicLong) this.vh;
                current = state.get();
                version = (int) (current >>> 32);
            } while (!state.compareAndSet(current, (int) current + 1 & 0xffffffffL | (long) version << 32));
            AtomicReference pending = (AtomicReference) this.value;
            ResultFuture next = new SettableResultFuture();
            // getAndSet makes concurrent callers queue up: each new computation waits behind the
            // one stored before it.
            ListenableFuture previous = (ListenableFuture) pending.getAndSet(next);
            ListenableResult source;
            // With nothing pending, a new task is started directly. Otherwise the fallback runs
            // after the previous computation, even if it failed with any Throwable, on the
            // SerialExecutor.
            if (previous == null) {
                WrappedCallable callable = RequestBuilders.wrap(new AnimationController(this, version, 14));
                TaskFuture task = new TaskFuture();
                source = task;
                task.sync = new TaskBody(task, callable);
                executor.execute(task);
            } else {
                FallbackFunction fallback = new FallbackFunction(this, version);
                int marker = RequestBuilders.initMarker;
                Class<Throwable> type = Throwable.class;
                TraceContext trace = TraceContexts.current();
                source = FutureUtils.catchingAsync(previous, type, new FunctionAdapter(5, trace, fallback), (SerialExecutor) this.number);
            }
            next.setFuture(source);
            future = new VersionedFuture(this, version);
            next.addListener(new CompletionListener(0, this, next, future), executor);
        }
        return future;
    }

    /**
     * Builds a new ServiceBundle from the six suppliers and the main-thread handler and executor.
     * NullChecks.require runs on the handler and executor before they are used.
     */
    @Override
    public final ServiceBundle get() {
        Application application = (Application) ((BoundSupplier) this.error).get();
        LocalStore store = (LocalStore) ((SingleSupplier) this.vh).get();
        Handler handler = MainThread.HANDLER;
        NullChecks.require(handler);
        HandlerExecutor mainExecutor = MainThread.EXECUTOR;
        NullChecks.require(mainExecutor);
        ConfigStore config = (ConfigStore) ((BoundSupplier) this.info).get();
        WorkExecutor workExecutor = ((CheckedSupplier) (BoundSupplier) this.value).get();
        TimeSource timeSource = (TimeSource) ((LazySupplier) this.number).get();
        LogSink logSink = (LogSink) ((BoundSupplier) this.view).get();
        return new ServiceBundle(application, store, handler, mainExecutor, config, workExecutor, timeSource, logSink);
    }

    /**
     * Same checks as setAesKeySize, but the checked exception is rethrown unchecked so callers
     * need not declare it. The value is stored as a boxed Integer.
     */
    public final void setAesKeySizeUnchecked(int i) {
        try {
            if (i != 16 && i != 24 && i != 32) {
                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                        Integer.valueOf(i)));
            }
            this.error = i;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only the DEM parameter sets in EciesParams.SUPPORTED_DEM are accepted; any other set throws
     * before the field is changed.
     */
    public final void setDemParameters(DemParameters parameters) throws GeneralSecurityException {
        if (!EciesParams.SUPPORTED_DEM.contains(parameters)) {
            throw new GeneralSecurityException(TextJoin.concat("Invalid DEM parameters ", parameters.toString(),
                    "; only AES128_GCM_RAW, AES256_GCM_RAW, AES128_CTR_HMAC_SHA256_RAW, AES256_CTR_HMAC_SHA256_RAW XCHACHA20_POLY1305_RAW and AES256_SIV_RAW are currently supported."));
        }
        this.value = parameters;
    }

    /**
     * Unchecked form of setHmacKeySize with the same 16-byte minimum.
     */
    public final void setHmacKeySizeUnchecked(int i) {
        try {
            if (i < 16) {
                throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; HMAC key must be at least 16 bytes",
                        Integer.valueOf(i)));
            }
            this.vh = i;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unchecked form of setIvSize with the same 12 to 16 byte range.
     */
    public final void setIvSizeUnchecked(int i) {
        try {
            if (i < 12 || i > 16) {
                throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; IV size must be between 12 and 16 bytes",
                        Integer.valueOf(i)));
            }
            this.info = i;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unchecked form of setTagSize with the same 10-byte minimum.
     */
    public final void setTagSizeUnchecked(int i) {
        try {
            if (i < 10) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes",
                        Integer.valueOf(i)));
            }
            this.value = i;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Needs the four sizes and the hash type in number. The variant in view is passed through
     * unchecked, which is why constructor code 8 presets it. Each missing value is reported
     * through Failures.fail in a fixed order: AES key size, HMAC key size, IV size, tag size, then
     * hash.
     */
    public final CtrHmacAeadParams buildAesCtrHmacAeadParameters() {
        try {
            if ((Integer) this.error != null) {
                if ((Integer) this.vh != null) {
                    if ((Integer) this.info != null) {
                        Integer tagSize = (Integer) this.value;
                        if (tagSize != null) {
                            if ((TypeConstant) this.number != null) {
                                int intValue = tagSize;
                                TypeConstant hash = (TypeConstant) this.number;
                                // The tag cannot be longer than the digest of the chosen hash: 20
                                // bytes for SHA1, 28 for SHA224, 32 for SHA256, 48 for SHA384 and
                                // 64 for SHA512. For example, a 32-byte tag with SHA1 throws.
                                if (hash == TypeConstant.SHA1) {
                                    if (intValue > 20) {
                                        throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1",
                                                tagSize));
                                    }
                                } else if (hash == TypeConstant.SHA224) {
                                    if (intValue > 28) {
                                        throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224",
                                                tagSize));
                                    }
                                } else if (hash == TypeConstant.SHA256) {
                                    if (intValue > 32) {
                                        throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256",
                                                tagSize));
                                    }
                                } else if (hash == TypeConstant.SHA384) {
                                    if (intValue > 48) {
                                        throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384",
                                                tagSize));
                                    }
                                } else {
                                    if (hash != TypeConstant.SHA512) {
                                        Failures.fail("unknown hash type; must be SHA1, SHA224, SHA256, SHA384 or SHA512");
                                        return null;
                                    }
                                    if (intValue > 64) {
                                        throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512",
                                                tagSize));
                                    }
                                }
                                return new CtrHmacAeadParams((Integer) this.error, (Integer) this.vh, (Integer) this.info, (Integer) this.value,
                                        (RequestParams) this.view, (TypeConstant) this.number);
                            }
                            Failures.fail("hash type is not set");
                            return null;
                        }
                        Failures.fail("tag size is not set");
                        return null;
                    }
                    Failures.fail("iv size is not set");
                    return null;
                }
                Failures.fail("HMAC key size is not set");
                return null;
            }
            Failures.fail("AES key size is not set");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Needs the curve, hash and DEM parameters. The point format is required for every curve
     * except Curve25519, where it must be left unset; in each other case the check fails through
     * Failures.fail.
     */
    public final EciesParams buildEciesParameters() {
        CurveKind curve = (CurveKind) this.error;
        if (curve != null) {
            if ((EciesHash) this.vh != null) {
                if ((DemParameters) this.value != null) {
                    CurveKind curve25519 = CurveKind.CURVE25519;
                    if (curve != curve25519 && (PointFormat) this.info == null) {
                        Failures.fail("Point format is not set");
                        return null;
                    }
                    if (curve == curve25519 && (PointFormat) this.info != null) {
                        Failures.fail("For Curve25519 point format must not be set");
                        return null;
                    }
                    return new EciesParams((CurveKind) this.error, (EciesHash) this.vh, (PointFormat) this.info, (DemParameters) this.value,
                            (RequestParams) this.number, (SaltParameter) this.view);
                }
                Failures.fail("DEM parameters are not set");
                return null;
            }
            Failures.fail("Hash type is not set");
            return null;
        }
        Failures.fail("Elliptic curve type is not set");
        return null;
    }

    /**
     * Returns a cancelled future if the requested version is older than the version in the packed
     * word or than the newest PendingVersionFuture in the slot. Otherwise it installs a new
     * pending future for this version and connects it to a fresh task, or to the shared future
     * when the holder has no source or executor.
     */
    public final ResultFuture getOrScheduleFuture(int version) {
        AtomicLong state = (AtomicLong) this.vh;
        if ((int) (state.get() >>> 32) > version) {
            CancelledFuture cancelled = CancelledFuture.INSTANCE;
            if (cancelled != null) {
                return cancelled;
            }
            return new CancelledFuture();
        }
        ResultFuture pendingFuture = new PendingVersionFuture(version);
        while (true) {
            AtomicReference slot = (AtomicReference) this.info;
            PendingVersionFuture current = (PendingVersionFuture) slot.get();
            if (current != null && current.version > version) {
                CancelledFuture cancelled = CancelledFuture.INSTANCE;
                if (cancelled != null) {
                    return cancelled;
                }
                return new CancelledFuture();
            }
            do {
                if (slot.compareAndSet(current, pendingFuture)) {
                    // The version is checked again after the install because another thread may
                    // have raised it in between. In that case the new future is cancelled and
                    // still returned.
                    if ((int) (state.get() >>> 32) > version) {
                        pendingFuture.cancel(true);
                        // The slot is cleared only while it still holds this future. If another
                        // caller has already replaced it, the loop stops without clearing.
                        while (!slot.compareAndSet(pendingFuture, null) && slot.get() == pendingFuture) {}
                        return pendingFuture;
                    }
                    ComputationHolder holder = (ComputationHolder) this.error;
                    AsyncTaskSource source = (AsyncTaskSource) holder.source;
                    if (source != null) {
                        DirectExecutor executor = (DirectExecutor) holder.executor;
                        if (executor != null) {
                            WrappedCallable callable = RequestBuilders.wrap(source);
                            TaskFuture task = new TaskFuture();
                            task.sync = new TaskBody(task, callable);
                            executor.execute(task);
                            pendingFuture.setFuture(task);
                            return pendingFuture;
                        }
                    }
                    pendingFuture.setFuture((SettableResultFuture) this.view);
                    return pendingFuture;
                }
            } while (slot.get() == current);
        }
    }

    /**
     * Renders the launcher icon and app name as a PNG, places it at the right end of row 0, and
     * sizes the title font so the title fits in the width left of the logo. It must run after the
     * column widths are set, because both placements are computed from them.
     */
    public final void writeBrandingHeader(ExcelSheet sheet, int columnCount, String title) throws IOException {
        Paint paint = new Paint(1);
        paint.setTextSize(14.0f);
        paint.setColor(-10917511);
        paint.setTypeface(Typeface.DEFAULT);
        Context context = (Context) this.error;
        String appName = context.getString(R.string.app_name);
        // Logo width in logical pixels: the text width plus 36 for the icon and gap, plus a
        // 4-pixel margin. For example, text 60 px wide gives ceil(100) = 100.
        int logoWidth = (int) Math.ceil(paint.measureText(appName) + 36.0f + 4.0f);
        // The bitmap is drawn at six times the logical size. The icon fills 168 × 168 before
        // scaling, which covers the full 28-pixel logical height.
        Bitmap bitmap = Bitmap.createBitmap(logoWidth * 6, 168, Bitmap.Config.ARGB_8888);
        byte[] png;
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(-1);
            Drawable icon = context.getDrawable(R.mipmap.ic_launcher).mutate();
            icon.setBounds(0, 0, 168, 168);
            icon.draw(canvas);
            canvas.scale(6.0f, 6.0f);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // After scaling, the text starts at x 36. Its baseline centres the glyphs in the
            // 28-pixel height, with ascent negative and descent positive.
            canvas.drawText(appName, 36.0f, (28.0f - fontMetrics.ascent - fontMetrics.descent) / 2.0f, paint);
            try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                    throw new IOException("Cannot encode app branding");
                }
                png = stream.toByteArray();
            }
        } finally {
            // The bitmap is recycled whether or not encoding succeeds; png holds the only copy of
            // the image after this.
            bitmap.recycle();
        }
        double totalWidth = 0.0;
        for (int column = 0; column < columnCount; column++) {
            totalWidth += (double) (sheet.getColumnWidth(column) * 7 + 5);
        }
        // The title gets the table width minus the logo width. The image spans from that point to
        // 4 pixels before the table's right edge, both converted to fractional columns.
        double titleWidth = totalWidth - logoWidth;
        double startColumn = widthInColumns(sheet, titleWidth - 4.0);
        double endColumn = widthInColumns(sheet, totalWidth - 4.0);
        Object defaultAnchor = SheetImage.DEFAULT_ANCHOR;
        SheetImage image = new SheetImage(startColumn, 0.20833333333333334, endColumn - startColumn, 0.5833333333333334, png);
        image.anchor = SheetImage.DEFAULT_ANCHOR;
        if (image.state == TaskRunner.PENDING) {
            image.state = TaskRunner.ENABLED;
        }
        sheet.addImage(image);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(26.666666f);
        // The title is measured at the size that maps to font 20, and 20 is scaled by the width
        // ratio, clamped to 1 to 20. For example, 400 px of space (titleWidth 424 − 24) for a
        // title measuring 500 px gives floor(400 × 20 / 500) = 16.
        int fontSize = Math.max(1, Math.min(20, (int) Math.floor((titleWidth - 24.0) * 20.0 / Math.max(1.0f, paint.measureText(title)))));
        Object defaultFace = CellFont.DEFAULT_FACE;
        FontFace face = CellFont.DEFAULT_FACE;
        BoldStyle bold = CellFont.BOLD;
        CellFont font = new CellFont(fontSize, bold);
        font.setColour(CellColour.DARK);
        CellFormat format = new CellFormat(font);
        format.setVerticalAlignment(VerticalAlign.MIDDLE);
        sheet.getCell(0, 0).setFormat(format);
    }

    /**
     * Forwards to the resolver in view only when the key is in the declared direct set in error.
     * An EventPublisher request returns a new RestrictedEventPublisher instead of the delegate's
     * instance. Undeclared keys are reported through DependencyErrors.report and then get null.
     */
    @Override
    public final Object getDependency(Class type) {
        if (((Set) this.error).contains(ServiceKey.of(type))) {
            Object dependency = ((DependencyResolver) this.view).getDependency(type);
            if (!type.equals(EventPublisher.class)) {
                return dependency;
            }
            EventPublisher publisher = (EventPublisher) dependency;
            return new RestrictedEventPublisher();
        }
        DependencyErrors.report("Attempting to request an undeclared dependency ", type, ".");
        return null;
    }

    /**
     * The declared Set keys come from value; other keys are reported and get null.
     */
    @Override
    public final Set getSetDependency(ServiceKey serviceKey) {
        if (((Set) this.value).contains(serviceKey)) {
            return ((DependencyResolver) this.view).getSetDependency(serviceKey);
        }
        DependencyErrors.report("Attempting to request an undeclared dependency Set<", serviceKey, ">.");
        return null;
    }

    /**
     * Converts the class to a ServiceKey and goes through the same check on vh as getProviderFor.
     */
    @Override
    public final ComponentProvider getProvider(Class cls) {
        return getProviderFor(ServiceKey.of(cls));
    }

    /**
     * The declared Provider<Set> keys come from number.
     */
    @Override
    public final ComponentProvider getSetProvider(ServiceKey serviceKey) {
        if (((Set) this.number).contains(serviceKey)) {
            return ((DependencyResolver) this.view).getSetProvider(serviceKey);
        }
        DependencyErrors.report("Attempting to request an undeclared dependency Provider<Set<", serviceKey, ">>.");
        return null;
    }

    /**
     * The declared Deferred keys come from info.
     */
    @Override
    public final DeferredComponent getDeferred(ServiceKey serviceKey) {
        if (((Set) this.info).contains(serviceKey)) {
            return ((DependencyResolver) this.view).getDeferred(serviceKey);
        }
        DependencyErrors.report("Attempting to request an undeclared dependency Deferred<", serviceKey, ">.");
        return null;
    }

    /**
     * The declared Provider keys come from vh.
     */
    @Override
    public final ComponentProvider getProviderFor(ServiceKey serviceKey) {
        if (((Set) this.vh).contains(serviceKey)) {
            return ((DependencyResolver) this.view).getProviderFor(serviceKey);
        }
        DependencyErrors.report("Attempting to request an undeclared dependency Provider<", serviceKey, ">.");
        return null;
    }

    /**
     * Same check as getDependency on the set in error, but keyed by ServiceKey and without the
     * EventPublisher replacement.
     */
    @Override
    public final Object getFromDependency(ServiceKey serviceKey) {
        if (((Set) this.error).contains(serviceKey)) {
            return ((DependencyResolver) this.view).getFromDependency(serviceKey);
        }
        DependencyErrors.report("Attempting to request an undeclared dependency ", serviceKey, ".");
        return null;
    }

    /**
     * Takes the token from the result and builds a SignUpRequest with error, vh, info and value as
     * its four strings. The request is dispatched to the endpoint's "/signupNewUser" URL built
     * with the receiver's apiKey. The SignUpCallback gets this instance, so a failure comes back
     * through onFailure.
     */
    @Override
    public final void onResult(TokenParser result) {
        String token = ((RequestMessage) result).token;
        String infoText = (String) this.info;
        String valueText = (String) this.value;
        String errorText = (String) this.error;
        String vhText = (String) this.vh;
        SignUpRequest request = new SignUpRequest(errorText, vhText, infoText, valueText, token, 0);
        FileStore fileStore = (FileStore) this.view;
        ObjectHolder holder = (ObjectHolder) this.number;
        SignUpCallback requestCallback = new SignUpCallback(fileStore, holder, this);
        BaseReceiver baseReceiver = (BaseReceiver) fileStore.receiver;
        EndpointBase endpoint = (ApiEndpoint) baseReceiver.endpoint;
        DispatcherRunner.dispatch(endpoint.buildUrl("/signupNewUser", (String) baseReceiver.apiKey), request, requestCallback,
                new IdTokenResponse(), (WorkExecutor) endpoint.executor);
    }

    /**
     * Adds a chart image below the table, only for modes 1 to 3 with at least one entry; any other
     * case returns without touching the sheet. The renderer's rows carry just the entry number and
     * category, while the amounts come from ReportEntry.toRecords.
     */
    public final void writeChart(ExcelSheet sheet, int mode, int startRow) throws IOException {
        ArrayList columns = (ArrayList) this.view;
        List entries = (List) this.number;
        if (!entries.isEmpty() && (mode == 1 || mode == 2 || mode == 3)) {
            ArrayList rows = new ArrayList<>();
            Iterator iterator = entries.iterator();
            String footer;
            while (true) {
                boolean hasNext = iterator.hasNext();
                footer = "";
                if (!hasNext) {
                    break;
                }
                ReportEntry entry = (ReportEntry) iterator.next();
                String[] cells = new String[columns.size()];
                Arrays.fill(cells, "");
                cells[0] = String.valueOf(entry.number);
                cells[1] = entry.category;
                rows.add(cells);
            }
            ReportRenderer renderer = new ReportRenderer((Context) this.error, (String) this.info, (String) this.value, "", mode, columns, rows,
                    ReportEntry.toRecords((List) this.number));
            ArrayList shownRows = new ArrayList<>();
            ArrayList allRows = renderer.rows;
            int size = allRows.size();
            float height = 4.0f;
            int count = 0;
            int index = 0;
            int chartMode;
            int width;
            while (true) {
                chartMode = renderer.reportType;
                width = renderer.pageWidth;
                if (index >= size) {
                    break;
                }
                Object item = allRows.get(index);
                index++;
                ReportRow row = (ReportRow) item;
                // For report type 1, each label's wrapped height plus 5 is added to a running
                // total that starts at 4. A row is left out once the total would pass 185, with 32
                // reserved while more rows follow.
                if (chartMode == 1) {
                    height += (float) (renderer.createLayout(count + 1 + ". " + row.cells[1], 8.0f, -14667193, false,
                            width - 64.0f - 200.0f - 41.0f, false).getHeight() + 5);
                    if ((count < allRows.size() - 1 ? 32 : 0) + height > 185.0f) {
                        break;
                    }
                } else if (count == 30 && allRows.size() > 31) {
                    break;
                }
                shownRows.add(row);
                count++;
            }
            int total = allRows.size();
            Context context = renderer.context;
            // Rows that did not fit are summed into one non-bold row numbered with an ellipsis and
            // labelled with the others text and the hidden row count. That label also becomes the
            // chart footer.
            if (count < total) {
                ReportRow others = renderer.buildTotalRow(allRows.subList(count, allRows.size()));
                String[] values = others.cells;
                others.bold = false;
                values[0] = "\u2026";
                StringBuilder builder = new StringBuilder().append(context.getString(R.string.others)).append(" (");
                values[1] = TextJoin.appendAndBuild(allRows.size() - count, ")", builder);
                shownRows.add(others);
                if (chartMode == 1) {
                    footer = values[1];
                } else {
                    footer = "\u2026 = " + values[1];
                }
            }
            // The bitmap is drawn at twice the renderer's page width and scaled by 2, so the
            // layout is drawn in logical units at double resolution.
            Bitmap bitmap = Bitmap.createBitmap(width * 2, 560, Bitmap.Config.ARGB_8888);
            byte[] png;
            try {
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(-1);
                canvas.scale(2.0f, 2.0f);
                String chartTitle = context.getString(R.string.title_graph);
                float textWidth = width - 64.0f;
                ReportRenderer.drawLayout(canvas, renderer.createLayout(chartTitle, 13.0f, -14667193, true, textWidth, false), 32.0f, 8.0f);
                renderer.drawChart(canvas, shownRows, 36.0f, 200.0f);
                // The footer is drawn only when rows were collapsed, since it is left empty
                // otherwise.
                if (!footer.isEmpty()) {
                    ReportRenderer.drawLayout(canvas, renderer.createLayout(footer, 8.0f, -10917511, false, textWidth, false), 32.0f, 250.0f);
                }
                try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                        throw new IOException("Cannot encode XLS chart");
                    }
                    png = stream.toByteArray();
                }
            } finally {
                bitmap.recycle();
            }
            double totalWidth = 0.0;
            for (int column = 0; column < columns.size(); column++) {
                totalWidth += (double) (sheet.getColumnWidth(column) * 7 + 5);
            }
            // The image is as wide as the table, but no wider than 816 pixels.
            double imageWidth = Math.min(816.0, totalWidth);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(png, 0, png.length, options);
            // The row span keeps the PNG's aspect ratio at the chosen width, with 20 pixels per
            // row. For example, a 1200 × 560 PNG placed 816 wide spans 560 × 816 / 1200 / 20 ≈
            // 19.04 rows.
            double rowSpan = options.outHeight * imageWidth / options.outWidth / 20.0;
            // Every row the image overlaps, rounded up (20 rows in the example above), gets height
            // 300.
            for (int row = startRow; row < (int) Math.ceil(rowSpan) + startRow; row++) {
                sheet.setRowHeight(row, 300);
            }
            SheetImage image = new SheetImage(0.0, startRow, widthInColumns(sheet, imageWidth), rowSpan, png);
            image.anchor = SheetImage.DEFAULT_ANCHOR;
            if (image.state == TaskRunner.PENDING) {
                image.state = TaskRunner.ENABLED;
            }
            sheet.addImage(image);
            return;
        }
    }

    /**
     * Same checks as buildAesCtrHmacAeadParameters, but here the hash is a HashKind in number and
     * the variant in view is required. The same per-hash tag limits apply, from 20 bytes for SHA1
     * up to 64 for SHA512.
     */
    public final CtrHmacParams buildAesCtrHmacParameters() throws GeneralSecurityException {
        if ((Integer) this.error != null) {
            if ((Integer) this.vh != null) {
                if ((Integer) this.info != null) {
                    Integer tagSize = (Integer) this.value;
                    if (tagSize != null) {
                        if ((HashKind) this.number != null) {
                            if ((TypeConstant) this.view != null) {
                                int intValue = tagSize;
                                HashKind hash = (HashKind) this.number;
                                if (hash == HashKind.SHA1) {
                                    if (intValue > 20) {
                                        throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1",
                                                tagSize));
                                    }
                                } else if (hash == HashKind.SHA224) {
                                    if (intValue > 28) {
                                        throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224",
                                                tagSize));
                                    }
                                } else if (hash == HashKind.SHA256) {
                                    if (intValue > 32) {
                                        throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256",
                                                tagSize));
                                    }
                                } else if (hash == HashKind.SHA384) {
                                    if (intValue > 48) {
                                        throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384",
                                                tagSize));
                                    }
                                } else {
                                    if (hash != HashKind.SHA512) {
                                        Failures.fail("unknown hash type; must be SHA1, SHA224, SHA256, SHA384 or SHA512");
                                        return null;
                                    }
                                    if (intValue > 64) {
                                        throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512",
                                                tagSize));
                                    }
                                }
                                return new CtrHmacParams((Integer) this.error, (Integer) this.vh, (Integer) this.info, (Integer) this.value,
                                        (TypeConstant) this.view, (HashKind) this.number);
                            }
                            Failures.fail("variant is not set");
                            return null;
                        }
                        Failures.fail("hash type is not set");
                        return null;
                    }
                    Failures.fail("tag size is not set");
                    return null;
                }
                Failures.fail("iv size is not set");
                return null;
            }
            Failures.fail("HMAC key size is not set");
            return null;
        }
        Failures.fail("AES key size is not set");
        return null;
    }

    // The interstitial is only allowed one hour after the first install.
    public final boolean shouldShowInterstitial() {
        // When no time is stored (value 0 or less), the package's first-install time is looked up
        // and saved. If the lookup throws, the current time is saved instead, so the hour counts
        // from that call. For example, an install at 10:00 and a call at 10:30 returns false;
        // calls from 11:00 on return true.
        Context activity = (ActivityMain) this.owner;
        SharedPreferences preferences = (SharedPreferences) this.preferences;
        long installTime = preferences.getLong("interstitial_install_time", 0L);
        boolean allowed = false;
        if (installTime <= 0L) {
            try {
                installTime = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).firstInstallTime;
            } catch (Exception e) {
                Log.e("AD_INTERSTITIAL", "getInterstitialInstallTime error: " + e.getMessage());
                installTime = System.currentTimeMillis();
            }
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("interstitial_install_time", installTime);
            editor.apply();
        }
        if (System.currentTimeMillis() >= installTime + 3600000L) {
            allowed = true;
        }
        if (!allowed) {
            Log.i("AD_INTERSTITIAL", "interstitial delay is still active.");
        }
        return allowed;
    }

    /**
     * Writes a whole report for the given mode and returns true once the workbook is written and
     * closed. IO, index, WriteError and out-of-memory failures are logged and return false. The
     * file may then be partly written.
     */
    public final boolean writeReport(File file, int mode) {
        String title = (String) this.info;
        List entries = (List) this.number;
        try {
            if (false) {
                throw (WriteError) null;
            }
            Object defaultOptions = WorkbookOptions.DEFAULT;
            WorkbookOptions options = new WorkbookOptions();
            String country = getCountryCode();
            // The workbook locale combines the device language with the network country code,
            // which may be empty when there is no network country.
            options.setLocale(new Locale(Locale.getDefault().getLanguage(), country));
            ExcelWorkbook workbook = WorkbookFactory.create(file, options);
            definePalette(workbook);
            ExcelSheet sheet = workbook.createSheet(title);
            SheetSettings settings = sheet.settings;
            settings.applyPageSetup();
            settings.applyMargins();
            CellFormat textFormat = createCellFormat("text");
            CellFormat moneyFormat = createCellFormat("money");
            CellFormat dateFormat = createCellFormat("date");
            CellFormat timeFormat = createCellFormat("time");
            // The index column uses the plain text style, centred.
            CellFormat numberFormat = createCellFormat("text");
            CellFormat totalFormat = createCellFormat("total");
            numberFormat.setAlignment(HorizontalAlign.CENTRE);
            // These four writers fill rows 0 to 4. writeTableBody and writeBrandingHeader restyle
            // them later, so their formats here are temporary.
            writeHeaderCell(sheet);
            writeTitleCell(sheet);
            writeUserRow(sheet);
            writeColumnHeaders(sheet);
            int lastRow;
            if (!entries.isEmpty()) {
                int row = 5;
                for (int index = 0; index < entries.size(); index++) {
                    ReportEntry entry = (ReportEntry) entries.get(index);
                    // Column layouts: mode 0 number, date, time, account, description, income,
                    // expense, note; mode 1 number, category, amount; modes 2 and 3 number,
                    // category, income, expense, with a note in mode 3; mode 4 number, income,
                    // expense, balance.
                    if (mode == 0) {
                        Object numberDefaults = NumberCell.DEFAULT_FORMAT;
                        sheet.addCell(new NumberCell(0, row, entry.number, numberFormat));
                        Object dateDefaults = DateCell.DEFAULT_FORMAT;
                        Date date = entry.getDate();
                        sheet.addCell(new DateCell(1, row, date, dateFormat));
                        Date time = entry.getTime();
                        sheet.addCell(new DateCell(2, row, time, timeFormat));
                        sheet.addCell(new LabelCell(3, row, entry.getAccountName(), textFormat));
                        sheet.addCell(new LabelCell(4, row, entry.description, textFormat));
                        sheet.addCell(new NumberCell(5, row, entry.income, moneyFormat));
                        sheet.addCell(new NumberCell(6, row, entry.expense, moneyFormat));
                        sheet.addCell(new LabelCell(7, row, entry.note, textFormat));
                    } else if (mode == 1) {
                        Object numberDefaults = NumberCell.DEFAULT_FORMAT;
                        sheet.addCell(new NumberCell(0, row, entry.number, numberFormat));
                        sheet.addCell(new LabelCell(1, row, entry.category, textFormat));
                        sheet.addCell(new NumberCell(2, row, entry.amount, moneyFormat));
                    } else if (mode == 2) {
                        Object numberDefaults = NumberCell.DEFAULT_FORMAT;
                        sheet.addCell(new NumberCell(0, row, entry.number, numberFormat));
                        sheet.addCell(new LabelCell(1, row, entry.category, textFormat));
                        sheet.addCell(new NumberCell(2, row, entry.income, moneyFormat));
                        sheet.addCell(new NumberCell(3, row, entry.expense, moneyFormat));
                    } else if (mode == 3) {
                        Object numberDefaults = NumberCell.DEFAULT_FORMAT;
                        sheet.addCell(new NumberCell(0, row, entry.number, numberFormat));
                        sheet.addCell(new LabelCell(1, row, entry.category, textFormat));
                        sheet.addCell(new NumberCell(2, row, entry.income, moneyFormat));
                        sheet.addCell(new NumberCell(3, row, entry.expense, moneyFormat));
                        sheet.addCell(new LabelCell(4, row, entry.note, textFormat));
                    } else if (mode == 4) {
                        Object numberDefaults = NumberCell.DEFAULT_FORMAT;
                        sheet.addCell(new NumberCell(0, row, entry.number, numberFormat));
                        sheet.addCell(new NumberCell(1, row, entry.income, moneyFormat));
                        sheet.addCell(new NumberCell(2, row, entry.expense, moneyFormat));
                        sheet.addCell(new NumberCell(3, row, entry.getBalance(), moneyFormat));
                    } else if (mode == 5) {
                        if (entry.category.isEmpty()) {
                            sheet.addCell(new LabelCell(0, row, "", textFormat));
                            sheet.addCell(new LabelCell(1, row, entry.description, textFormat));
                            Object numberDefaults = NumberCell.DEFAULT_FORMAT;
                            sheet.addCell(new NumberCell(2, row, entry.amount, moneyFormat));
                        } else {
                            sheet.addCell(new LabelCell(0, row, entry.category, textFormat));
                            sheet.addCell(new LabelCell(1, row, "", textFormat));
                            sheet.addCell(new LabelCell(2, row, "", textFormat));
                        }
                    }
                    row++;
                }
                // The totals row leaves one blank row after the entries. For example, two entries
                // in rows 5 and 6 put the totals in row 8, and the chart starts at row 11.
                int totalRow = row + 1;
                if (mode == 0) {
                    Object numberDefaults = NumberCell.DEFAULT_FORMAT;
                    sheet.addCell(new NumberCell(5, totalRow, sumIncome(), totalFormat));
                    sheet.addCell(new NumberCell(6, totalRow, sumExpenses(), totalFormat));
                } else if (mode == 1) {
                    Log.i("FILE_XLS", "Report by category");
                    Object numberDefaults = NumberCell.DEFAULT_FORMAT;
                    double sum = 0.0;
                    for (int index = 0; index < entries.size(); index++) {
                        sum += ((ReportEntry) entries.get(index)).amount;
                    }
                    sheet.addCell(new NumberCell(2, totalRow, sum, totalFormat));
                } else if (mode == 2) {
                    Object numberDefaults = NumberCell.DEFAULT_FORMAT;
                    sheet.addCell(new NumberCell(2, totalRow, sumIncome(), totalFormat));
                    sheet.addCell(new NumberCell(3, totalRow, sumExpenses(), totalFormat));
                } else if (mode == 3) {
                    Log.i("FILE_XLS", "Report by day");
                    Object numberDefaults = NumberCell.DEFAULT_FORMAT;
                    sheet.addCell(new NumberCell(2, totalRow, sumIncome(), totalFormat));
                    sheet.addCell(new NumberCell(3, totalRow, sumExpenses(), totalFormat));
                } else if (mode == 4) {
                    Object numberDefaults = NumberCell.DEFAULT_FORMAT;
                    sheet.addCell(new NumberCell(1, totalRow, sumIncome(), totalFormat));
                    sheet.addCell(new NumberCell(2, totalRow, sumExpenses(), totalFormat));
                } else if (mode == 5) {
                    Object numberDefaults = NumberCell.DEFAULT_FORMAT;
                    double sum = 0.0;
                    for (int index = 0; index < entries.size(); index++) {
                        sum += ((ReportEntry) entries.get(index)).amount;
                    }
                    sheet.addCell(new NumberCell(2, totalRow, sum, totalFormat));
                }
                lastRow = totalRow;
            } else {
                // With no entries, no totals are written and lastRow 5 makes writeTableBody style
                // only row 5.
                lastRow = 5;
            }
            try {
                // The order matters: column widths set by writeTableBody feed the logo placement
                // and the chart width. The workbook is closed in the finally block even if writing
                // fails.
                writeTableBody(sheet, mode, lastRow);
                writeBrandingHeader(sheet, ((ArrayList) this.view).size(), title);
                writeChart(sheet, mode, lastRow + 3);
                workbook.write();
            } finally {
                workbook.close();
            }
            return true;
        } catch (IOException e) {
            Log.e("FILE_XLS", "Error: " + e.getMessage());
            return false;
        } catch (ArrayIndexOutOfBoundsException e) {
            Log.e("FILE_XLS", "Error: " + e.getMessage());
            return false;
        } catch (WriteError | OutOfMemoryError e) {
            Log.e("FILE_XLS", "Error: " + e.getMessage());
            return false;
        }
    }

    /**
     * Writes a SummaryTable: title and subtitle in rows 0 and 1, headers in row 3, and data rows
     * from row 4, followed by the table's total rows. Grid lines are hidden and rows 0 to 3 are
     * frozen. IO and write errors return false without logging.
     */
    public final boolean writeSummaryReport(File file, SummaryTable table) {
        Context context = (Context) this.error;
        try {
            if (false) {
                throw (WriteError) null;
            }
            ExcelWorkbook workbook = WorkbookFactory.create(file, new WorkbookOptions());
            try {
                definePalette(workbook);
                String title = (String) table.title;
                List rows = (List) table.rows;
                List headers = (List) table.headers;
                boolean detailed = table.detailed;
                ExcelSheet sheet = workbook.createSheet(title);
                int size = headers.size();
                int firstValueColumn = table.firstValueColumn();
                SheetSettings settings = sheet.settings;
                settings.showGrid = false;
                settings.frozenRows = Math.max(4, 0);
                Object defaultFace = CellFont.DEFAULT_FACE;
                FontFace face = CellFont.DEFAULT_FACE;
                BoldStyle bold = CellFont.BOLD;
                CellFont titleFont = new CellFont(20, bold);
                CellFormat titleFormat = new CellFormat(titleFont);
                CellFont subtitleFont = new CellFont(0);
                CellFormat subtitleFormat = new CellFormat(subtitleFont);
                int lastColumn = size - 1;
                sheet.mergeRow(0, lastColumn, 0);
                sheet.mergeRow(1, lastColumn, 1);
                CellFont coloredTitleFont = new CellFont(20, bold);
                coloredTitleFont.setColour(CellColour.DARK);
                titleFormat.font = coloredTitleFont;
                titleFormat.setVerticalAlignment(VerticalAlign.MIDDLE);
                CellFont coloredSubtitleFont = new CellFont(0);
                coloredSubtitleFont.setColour(CellColour.MUTED);
                subtitleFormat.font = coloredSubtitleFont;
                sheet.setRowHeight(0, 720);
                sheet.setRowHeight(1, 360);
                sheet.setRowHeight(2, 200);
                sheet.addCell(new LabelCell(0, 0, title, titleFormat));
                String subtitle = (String) table.subtitle;
                sheet.addCell(new LabelCell(0, 1, subtitle, subtitleFormat));
                CellFormat headerFormat = createNumberStyle(true, false, false, false);
                CellFormat valueHeaderFormat = new CellFormat(headerFormat);
                valueHeaderFormat.setAlignment(HorizontalAlign.END);
                sheet.setRowHeight(3, 620);
                for (int column = 0; column < size; column++) {
                    String header = (String) headers.get(column);
                    sheet.addCell(new LabelCell(column, 3, header, column >= firstValueColumn ? valueHeaderFormat : headerFormat));
                    // Column 1 is always 32 wide, as are columns 2 and 3 of a detailed table.
                    // Otherwise column 0 is 6, columns before the first value column are 12, and
                    // value columns are 22. For example, four columns with values from column 2,
                    // not detailed, give 6, 32, 22, 22.
                    sheet.setColumnWidth(column, column != 1 && (!detailed || column != 2 && column != 3) ? column == 0 ? 6 : column < firstValueColumn ? 12 : 22 : 32);
                }
                // Index 0: even row, 1: odd row, 2: total row.
                CellFormat[] textFormats = new CellFormat[3];
                // The last value column of a non-detailed table uses a bold copy of the amount
                // style, so the final figure of each row stands out.
                CellFormat[] amountFormats = new CellFormat[3];
                for (int kind = 0; kind < 3; kind++) {
                    boolean emphasized = kind == 2;
                    boolean oddRow = true;
                    if (kind != 1) {
                        oddRow = false;
                    }
                    textFormats[kind] = createNumberStyle(false, emphasized, oddRow, false);
                    amountFormats[kind] = createNumberStyle(false, kind == 2, kind == 1, true);
                }
                CellFormat[] lastAmountFormats = new CellFormat[3];
                for (int kind = 0; kind < 3; kind++) {
                    CellFormat base = amountFormats[kind];
                    lastAmountFormats[kind] = new CellFormat(base);
                    FontFace rowFace = CellFont.DEFAULT_FACE;
                    BoldStyle weight = CellFont.BOLD;
                    CellFont font = new CellFont(11, weight);
                    font.setColour(CellColour.DARK);
                    lastAmountFormats[kind].font = font;
                }
                ArrayList allRows = new ArrayList<>(rows);
                // The total rows are appended after the data rows, so any index at or beyond the
                // data row count marks a total row. Total rows get an empty number cell instead of
                // index + 1.
                allRows.addAll(table.totalRows(context));
                for (int index = 0; index < allRows.size(); index++) {
                    SummaryRow summaryRow = (SummaryRow) allRows.get(index);
                    int isTotal;
                    if (index >= rows.size()) {
                        isTotal = 1;
                    } else {
                        isTotal = 0;
                    }
                    int kind;
                    if (isTotal != 0) {
                        kind = 2;
                    } else {
                        kind = index % 2;
                    }
                    int sheetRow = index + 4;
                    String[] cells = table.cellTexts(context, summaryRow, isTotal != 0 ? "" : String.valueOf(index + 1));
                    double[] values = summaryRow.values;
                    int lines = cells[1].split("\n", -1).length;
                    if (detailed) {
                        Math.max(lines, cells[2].split("\n", -1).length + cells[2].length() / 32);
                    }
                    sheet.setRowHeight(sheetRow, isTotal != 0 ? 560 : 500);
                    for (int column = 0; column < cells.length; column++) {
                        // A finite value becomes a number cell. NaN or infinite values fall
                        // through and show the table's own text for that column.
                        if (column >= firstValueColumn) {
                            int valueIndex = column - firstValueColumn;
                            if (Double.isFinite(values[valueIndex])) {
                                Object numberDefaults = NumberCell.DEFAULT_FORMAT;
                                double amount = values[valueIndex];
                                CellFormat format = !detailed && column == lastColumn ? lastAmountFormats[kind] : amountFormats[kind];
                                sheet.addCell(new NumberCell(column, sheetRow, amount, format));
                                continue;
                            }
                        }
                        String text = cells[column];
                        CellFormat format = textFormats[kind];
                        sheet.addCell(new LabelCell(column, sheetRow, text, format));
                    }
                }
                writeBrandingHeader(sheet, size, title);
                workbook.write();
            } finally {
                workbook.close();
            }
            return true;
        } catch (IOException | WriteError e) {
            return false;
        }
    }

    /**
     * Converts the class to a ServiceKey and uses the Deferred check on info.
     */
    public final DeferredComponent getDeferredDependency(Class cls) {
        return getDeferred(ServiceKey.of(cls));
    }

    /**
     * Returns the network country ISO code. requireNonNull throws if the context has no telephony
     * service.
     */
    public final String getCountryCode() {
        TelephonyManager telephonyManager = (TelephonyManager) ((Context) this.error).getSystemService("phone");
        Objects.requireNonNull(telephonyManager);
        return telephonyManager.getNetworkCountryIso();
    }

    /**
     * Maps an AppCompat drawable id to its tint. The text field, switch and button ids get fixed
     * or theme-derived lists, the spinners get the spinner tint, and the vh, number and view
     * arrays are then searched in that order. Any other id returns null, meaning no tint.
     */
    public final ColorStateList getTintList(Context context, int id) {
        if (id == R.drawable.abc_edit_text_material) {
            return ContextColors.getColorStateList(context, R.color.abc_tint_edittext);
        }
        if (id == R.drawable.abc_switch_track_mtrl_alpha) {
            return ContextColors.getColorStateList(context, R.color.abc_tint_switch_track);
        }
        if (id == R.drawable.abc_switch_thumb_material) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList thumbColors = ThemeColors.getThemeColorStateList(context, R.attr.colorSwitchThumbNormal);
            // A stateful thumb colour list supplies its own disabled and default colours.
            // Otherwise both are derived from the colorSwitchThumbNormal attribute, and the
            // checked state always uses colorControlActivated.
            if (thumbColors != null && thumbColors.isStateful()) {
                colors[0] = thumbColors.getColorForState(states[0] = ThemeColors.DISABLED_STATES, 0);
                states[1] = ThemeColors.CHECKED_STATES;
                colors[1] = ThemeColors.getThemeColor(context, R.attr.colorControlActivated);
                states[2] = ThemeColors.EMPTY_STATES;
                colors[2] = thumbColors.getDefaultColor();
            } else {
                states[0] = ThemeColors.DISABLED_STATES;
                colors[0] = ThemeColors.getDisabledThemeColor(context, R.attr.colorSwitchThumbNormal);
                states[1] = ThemeColors.CHECKED_STATES;
                colors[1] = ThemeColors.getThemeColor(context, R.attr.colorControlActivated);
                states[2] = ThemeColors.EMPTY_STATES;
                colors[2] = ThemeColors.getThemeColor(context, R.attr.colorSwitchThumbNormal);
            }
            return new ColorStateList(states, colors);
        }
        if (id == R.drawable.abc_btn_default_mtrl_shape) {
            return createButtonTintList(context, ThemeColors.getThemeColor(context, R.attr.colorButtonNormal));
        }
        if (id == R.drawable.abc_btn_borderless_material) {
            return createButtonTintList(context, 0);
        }
        if (id == R.drawable.abc_btn_colored_material) {
            return createButtonTintList(context, ThemeColors.getThemeColor(context, R.attr.colorAccent));
        }
        if (id != R.drawable.abc_spinner_mtrl_am_alpha && id != R.drawable.abc_spinner_textfield_background_material) {
            if (containsResource((int[]) this.vh, id)) {
                return ThemeColors.getThemeColorStateList(context, R.attr.colorControlNormal);
            }
            if (containsResource((int[]) this.number, id)) {
                return ContextColors.getColorStateList(context, R.color.abc_tint_default);
            }
            if (containsResource((int[]) this.view, id)) {
                return ContextColors.getColorStateList(context, R.color.abc_tint_btn_checkable);
            }
            if (id == R.drawable.abc_seekbar_thumb_material) {
                return ContextColors.getColorStateList(context, R.color.abc_tint_seek_thumb);
            }
            return null;
        }
        return ContextColors.getColorStateList(context, R.color.abc_tint_spinner);
    }

    /**
     * Sums the expense of every entry; an empty list gives 0.0.
     */
    public final double sumExpenses() {
        List entries = (List) this.number;
        double sum = 0.0;
        for (int i = 0; i < entries.size(); i++) {
            sum += ((ReportEntry) entries.get(i)).expense;
        }
        return sum;
    }

    /**
     * Sums the income of every entry; an empty list gives 0.0.
     */
    public final double sumIncome() {
        List entries = (List) this.number;
        double sum = 0.0;
        for (int i = 0; i < entries.size(); i++) {
            sum += ((ReportEntry) entries.get(i)).income;
        }
        return sum;
    }

    /**
     * Turns the sign-up failure message into an error and stores it in the ObjectHolder kept in
     * number.
     */
    @Override
    public final void onFailure(String message) {
        ((ObjectHolder) this.number).setError(FactoryUtils.errorFromMessage(message));
    }

    /**
     * The cast to T has no effect at run time, so any Throwable, checked or not, is rethrown as it
     * is. The RuntimeException return type only lets callers write "throw sneakyThrow(t)"; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
