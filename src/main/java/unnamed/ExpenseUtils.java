/*
 * Bundles date, time and number helpers for an expense tracker with many unrelated helper roles in
 * one class. The constructor used sets type and fills primary and secondary with the objects that
 * role needs, and each instance method casts those fields back, so a method works only on an
 * instance built for its role and otherwise fails with a ClassCastException. Date strings are read
 * by fixed offsets as DD/MM/YYYY (day at 0–2, month at 3–5, year at 6–10), and times as "hh:mm am"
 * or "HH:mm"; parseIntSafe turns bad digits into 0 and padTwoDigits rebuilds two-digit fields.
 * Formatting methods read the time_format, date_format, currency_gravity and account_selection
 * settings from the SharedPreferences in secondary and read resources from the Context in primary.
 * The fragment lifecycle dispatch methods share one pattern: each first forwards to the parent
 * fragment's dispatcher with onlyRecursive set, then walks its own copy-on-write list of callback
 * holders.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.os.UserManager;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.ActionMode;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.security.SecureRandom;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityStore;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Implements the observer, billing-setup and listenable-task callbacks itself, so one instance can
 * be registered as any of them; which callback makes sense depends on the role its constructor set
 * up.
 */
public final class ExpenseUtils implements Observer, BillingSetupListener, ListenableTask {
    public static ExpenseUtils instance;
    /**
     * Shared sentinel that the FileStore constructor puts in secondary, so that role starts with a
     * non-null marker instead of null.
     */
    public static final EmptyValue EMPTY = new EmptyValue();
    /**
     * Role code chosen by the constructor. toString switches on it, while the other methods rely
     * on the caller having picked an instance of the right role.
     */
    public int type;
    /**
     * First role object, cast by each method to what its role expects, such as a Context, a
     * HashMap, a ValueAnimator or a lock-file path.
     */
    public Object primary;
    /**
     * Second role object, such as SharedPreferences, an AlertFragment, a CardView or the open
     * FileChannel that lockFile keeps.
     */
    public Object secondary;
    /**
     * Set only by the Context-and-int constructor; the methods shown read the Context from primary
     * instead.
     */
    public Object context;

    /**
     * Builds a Context-backed role. primary always gets the Context, and i picks what goes in
     * secondary: nothing for 3, an AlertFragment for 15 (used by showLicenseNotFound), the
     * store_values preferences for 24 (used by the time, date, currency and account methods), and
     * for any other code a content observer registered on the Gservices URI.
     */
    public ExpenseUtils(Context context, int i) {
        this.type = i;
        this.context = context;
        switch (i) {
            case 3:
                this.primary = context;
                return;
            case 15:
                this.primary = context;
                this.secondary = new AlertFragment(context);
                return;
            case 24:
                this.primary = context;
                // primary must already hold the Context here, because getStorePreferences reads
                // it; with the two assignments swapped, getSharedPreferences would be called on
                // null and throw a NullPointerException.
                this.secondary = getStorePreferences();
                return;
            default:
                this.primary = context;
                GservicesObserver observer = new GservicesObserver(null, 1);
                this.secondary = observer;
                // The true flag makes the observer fire for changes to any URI below CONTENT_URI
                // as well as the URI itself.
                context.getContentResolver().registerContentObserver(GservicesContract.CONTENT_URI, true, observer);
                return;
        }
    }

    /**
     * Role over a FileStore, with secondary set to the EMPTY sentinel rather than left null.
     */
    public ExpenseUtils(FileStore fileStore) {
        this.type = 1;
        this.primary = fileStore;
        this.secondary = EMPTY;
    }

    /**
     * Wraps both maps filled by putBothWays in unmodifiable views. These are views, not copies, so
     * later putBothWays calls still show through in the returned settings. primary and secondary
     * must both be HashMaps, which the generic three-argument constructor can supply.
     */
    public ApiSettings snapshot() {
        return new ApiSettings(21, Collections.unmodifiableMap((HashMap) this.primary), Collections.unmodifiableMap((HashMap) this.secondary));
    }

    /**
     * Keeps a forward map from enum to value and a reverse map from value back to enum. A
     * duplicate value overwrites the reverse entry: after putting A→1 and then B→1, both A and B
     * still map to 1 in the forward map, but 1 maps back only to B.
     */
    public void putBothWays(Enum e, Object obj) {
        ((HashMap) this.primary).put(e, obj);
        ((HashMap) this.secondary).put(obj, e);
    }

    /**
     * Card role: only secondary is set, holding the CardView that setCardPadding pads; primary
     * stays null.
     */
    public ExpenseUtils(CardView cardView) {
        this.type = 9;
        this.secondary = cardView;
    }

    /**
     * Stores a layout-inflater factory in secondary and an arbitrary object in primary, with the
     * caller choosing the type code.
     */
    public ExpenseUtils(LayoutInflater.Factory2 factory2, Object obj, int i) {
        this.type = i;
        this.secondary = factory2;
        this.primary = obj;
    }

    /**
     * Lifecycle dispatch for the created event. Ancestors are reached first: the parent's
     * dispatcher is called with onlyRecursive true and forwards to its own parent the same way, so
     * the call climbs to the root before this level walks its holders. The for-each iterates a
     * snapshot of the CopyOnWriteArrayList, so holders added or removed meanwhile don't affect
     * this pass.
     */
    public void dispatchCreated(boolean onlyRecursive) {
        BaseFragment parent = ((FragmentLogger) this.secondary).parent;
        if (parent != null) {
            parent.managerLogger.lifecycleDispatcher.dispatchCreated(true);
        }
        for (LifecycleCallbackHolder holder : (CopyOnWriteArrayList<LifecycleCallbackHolder>) this.primary) {
            if (onlyRecursive) {
                continue;
            }
            ApiSettings callback = holder.callback;
        }
    }

    /**
     * Extracts the day-of-month from a date-string in DD/MM/YYYY format.
     *
     * @param date date string starting with two digits for the day
     * @return day of month, or 0 if the digits cannot be parsed
     */
    public static int parseDay(String date) {
        // Reads only the first two characters: "07/…" gives 7, while "7/03/…" gives 0 because "7/"
        // fails to parse. A string shorter than two characters throws
        // StringIndexOutOfBoundsException, and null throws NullPointerException.
        return parseIntSafe(date.substring(0, 2));
    }

    /**
     * Returns the half-month slot (1-24) of a DD/MM/YYYY date: days 1-15 and 16-end of each month.
     */
    public static int halfMonthIndex(String date) {
        // Worked example: day 16 in month 3 gives (3 − 1) × 2 + 2 = 6, day 15 gives 5, and day 1
        // of month 1 gives 1. The slot numbering matches buildHalfMonthLabels, whose label for
        // slot k sits at list position k − 1.
        int day = parseDay(date);
        int month = parseIntSafe(date.substring(3, 5));
        // A day or month that parses to 0 (non-digits, or "00") yields slot 0 rather than a wrong
        // slot.
        if (day > 0 && month > 0) {
            return (month - 1) * 2 + (day > 15 ? 2 : 1);
        }
        return 0;
    }

    public static String formatDecimal(double d2) {
        // The decimal separator is forced to '.' whatever the device locale, so the text can be
        // parsed back by Double.parseDouble and parseDoubleSafe.
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setDecimalSeparator('.');
        // Pattern "#.##" shows at most two fraction digits, drops trailing zeros and adds no
        // grouping: 1234.567 gives "1234.57" and 3.0 gives "3". DecimalFormat rounds half-even by
        // default.
        return new DecimalFormat("#.##", decimalFormatSymbols).format(d2);
    }

    /**
     * Returns the animator from primary, as built by the boolean constructor. The end listener is
     * attached only when secondary holds an AnimatorState, which that constructor leaves null.
     * Each call adds one more listener, so two calls on the same instance attach two.
     */
    public ValueAnimator createAnimator() {
        ValueAnimator valueAnimator = (ValueAnimator) this.primary;
        if (((AnimatorState) this.secondary) != null) {
            valueAnimator.addListener(new AnimatorListenerImpl(this, 0));
        }
        return valueAnimator;
    }

    /**
     * Exact, case-sensitive match against four fixed version names. Calling equals on the literal
     * makes a null versionName return false instead of throwing.
     */
    public static boolean isLegacyVersion(String versionName) {
        return "1.6.28".equals(versionName) ||
                "1.6.29".equals(versionName) ||
                "1.6.30".equals(versionName) ||
                "1.6.31".equals(versionName);
    }

    /**
     * Tear-down of a wrapped action mode. The wrapped callback is told first, while the owner
     * still references the action mode. Then a pending hide is cancelled, the floating view fades
     * out, the owner's actionMode is cleared, and finishActionMode runs last.
     */
    public void onDestroyActionMode(ActionModeBridge actionModeBridge) {
        ActionModeCallbackWrapper fileManager = (ActionModeCallbackWrapper) this.primary;
        ((ActionMode.Callback) fileManager.callback).onDestroyActionMode(fileManager.getActionModeWrapper(actionModeBridge));
        BroadcastOwner broadcastOwner = (BroadcastOwner) this.secondary;
        if (broadcastOwner.hideScheduled != null) {
            // Drops the hide runnable that may still be queued on the decor view, so it cannot
            // fire after the action mode has ended.
            broadcastOwner.window.getDecorView().removeCallbacks(broadcastOwner.hideRunnable);
        }
        if (broadcastOwner.floatingView != null) {
            ViewAnimatorHelper viewAnimatorHelper = broadcastOwner.animator;
            // A fade already in progress is cancelled before the new one starts, so two animations
            // don't both drive the alpha. The new animator is stored so that the next call can
            // cancel it in turn.
            if (viewAnimatorHelper != null) {
                viewAnimatorHelper.cancelAnimation();
            }
            ViewAnimatorHelper animate = ViewAnimations.animate(broadcastOwner.floatingView);
            animate.setAlpha(0.0f);
            broadcastOwner.animator = animate;
            animate.setListener2(new AnimationEndListener(this, 2));
        }
        broadcastOwner.actionMode = null;
        ViewGroup contentView = broadcastOwner.contentView;
        WeakHashMap animatorMap = ViewAnimations.animatorMap;
        ViewSetup.prepareView(contentView);
        broadcastOwner.finishActionMode();
    }

    /**
     * Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE; the isTablet resource flag and
     * landscape orientation must both hold.
     */
    public boolean isTabletLandscape() {
        Context context = (Context) this.primary;
        int i = context.getResources().getConfiguration().orientation;
        return context.getResources().getBoolean(R.bool.isTablet) && i == 2;
    }

    /**
     * Splits a comma-separated string into an ArrayList of substrings.
     *
     * @param csv comma-separated string
     * @return mutable list of parts
     */
    public static ArrayList splitToList(String csv) {
        // Null and empty input both give an empty list rather than a list holding one empty
        // string.
        ArrayList result = new ArrayList();
        if (csv == null) {
            return result;
        } else if (csv.isEmpty()) {
            return result;
        } else {
            // String.split drops trailing empty parts and does not trim: "a,b,," gives [a, b],
            // ",a" gives ["", a], and "a, b" keeps the space in " b".
            String[] parts = csv.split(",");
            // Copied into a new ArrayList because Arrays.asList is fixed-size, so callers can add
            // and remove items.
            result = new ArrayList(Arrays.asList(parts));
            return result;
        }
    }

    /**
     * Opens the FAQ page in any app that handles a VIEW intent. With no such app it shows a long
     * toast and logs the error instead of crashing.
     */
    public void openFaq() {
        Context context = (Context) this.primary;
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://app-maker.example/daily-expenses-3?section=faq"));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e2) {
            Toast.makeText(context, R.string.message_attention_35, Toast.LENGTH_LONG).show();
            Log.e("FUNCTIONS", "error: " + e2.getMessage());
        }
    }

    /**
     * Returns 0 for null, empty or unparsable input, so 0 can't be told apart from a real "00".
     * Surrounding spaces are trimmed: " 12 " gives 12, "07" gives 7 and "+5" gives 5. A value
     * beyond int range, such as "99999999999", throws inside and also gives 0.
     */
    public static int parseIntSafe(String v) {
        int i = 0;
        if (v != null && !v.isEmpty()) {
            try {
                i = Integer.parseInt(v.trim());
            } catch (NumberFormatException e2) {
                Log.e("FUNCTIONS", "error: " + e2.getMessage());
            }
        }
        return i;
    }

    /**
     * Hour of the current moment. Calendar.HOUR runs 0–11, so in 12-hour mode 3 pm gives 3 and
     * noon gives 0. HOUR_OF_DAY is used only for PM with a non-default time_format, giving 15 for
     * 3 pm; in the morning both fields agree, so no branch is needed there.
     */
    public int currentHour() {
        ((SharedPreferences) this.secondary).getString("time_format", "12:00 pm");
        Calendar instance = Calendar.getInstance(Locale.US);
        int i = instance.get(Calendar.AM_PM);
        int i2 = instance.get(Calendar.HOUR);
        if (i == 1 && is24HourFormat()) {
            return instance.get(Calendar.HOUR_OF_DAY);
        }
        return i2;
    }

    /**
     * The Dropbox client of a saved credential: primary holds the files routes (with the client
     * as their RPC transport) and secondary the users routes.
     */
    public ExpenseUtils(RequestConfig config, DropboxCredential credential) {
        this.type = 14;
        HttpTransport client = new HttpTransport(config, credential.credential);
        ServiceAdapter files = new ServiceAdapter(client.files());
        files.transport = client;
        this.primary = files;
        this.secondary = new AccountService(client.users());
    }

    /**
     * Second type-14 role: primary and secondary wrap the same OperationHolder, one as a StateFlow
     * and one as a ServiceAdapter, so both see the same operation state.
     */
    public ExpenseUtils(ImportHolder importHolder, ServiceParams serviceParams) {
        this.type = 14;
        WorkerParams workerParams = WorkerParams.DEFAULT;
        OperationHolder operationHolder = new OperationHolder(importHolder, serviceParams);
        this.primary = new StateFlow(operationHolder, 11);
        this.secondary = new ServiceAdapter(operationHolder);
    }

    /**
     * Week number with Monday as the first day (2 is Calendar.MONDAY), read from field 3,
     * WEEK_OF_YEAR. With the US locale's minimum of one day in the first week, week 1 is the week
     * containing January 1, so late-December days can come back as week 1 of the next year.
     */
    public static int weekOfYear(String date) {
        Calendar instance = Calendar.getInstance(Locale.US);
        int year = parseYear(date);
        int month = parseMonth(date);
        int day = parseDay(date);
        // The first day is set before the date is set and the week is read, so the week fields are
        // computed with a Monday start.
        instance.setFirstDayOfWeek(2);
        instance.set(year, month - 1, day);
        int i = instance.get(3);
        // Two year-specific corrections follow: one year is shifted down by one week, and in the
        // other a December day that Calendar puts in week 1 is reported as week 52.
        if (year == 2017) {
            i--;
        }
        if (year == 2022 && month == 12 && i == 1) {
            return 52;
        }
        return i;
    }

    /**
     * Orientation 2 is Configuration.ORIENTATION_LANDSCAPE.
     */
    public boolean isLandscape() {
        return ((Context) this.primary).getResources().getConfiguration().orientation == 2;
    }

    /**
     * Validates that the string represents a valid double, falling back to
     * comma-as-decimal-separator parsing.
     *
     * @param rawInput amount string to check
     * @return true if the string cannot be parsed as a number
     */
    public static boolean isInvalidDecimal(String rawInput) {
        // The sense is inverted: true means the text is not a number. Double.parseDouble also
        // accepts forms such as "1e3", "NaN" and "Infinity", so those count as valid. "12,5" fails
        // the first parse, becomes "12.5" and is valid; "1,234.5" becomes "1.234.5" and is
        // invalid. Null throws NullPointerException.
        try {
            Double.parseDouble(rawInput.trim());
            return false;
        } catch (NumberFormatException ignored1) {
            try {
                // Without a comma there is nothing to retry, so the failed first parse is final.
                if (!rawInput.contains(",")) return true;
                String replaced = rawInput.replace(",", ".");
                Double.parseDouble(replaced);
                return false;
            } catch (NumberFormatException ignored2) {
                return true;
            }
        }
    }

    /**
     * Extracts the month (1–12) from a date-string in DD/MM/YYYY format.
     * Assumes date is at least 5 characters long.
     *
     * @param date date string in DD/MM/YYYY format
     * @return month number, or 0 if the digits cannot be parsed
     */
    public static int parseMonth(String date) {
        // Reads characters 3–5 only, so "07/3/…" gives 0 because "3/" fails to parse. The month is
        // not range-checked, so "07/13/…" gives 13.
        return parseIntSafe(date.substring(3, 5));
    }

    public void setCardPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.secondary;
        // CardView ignores setPadding and keeps its shadow bounds private; its content padding is
        // the public way to inset the content, so the shadow insets are applied there.
        cardView.setContentPadding(left, top, right, bottom);
    }

    /**
     * Looks up the label of week i (1-based) among the labels built for year i2; an i of 0, a
     * negative i or a too-large i gives "". Each call rebuilds every label of the year, which runs
     * formatWeekRange once per day, so fetching many labels through buildWeekLabels directly
     * avoids repeating that work.
     */
    public String getWeekLabel(int i, int i2) {
        ArrayList buildWeekLabels = buildWeekLabels(i2);
        int i3 = i - 1;
        if (i3 < 0 || i3 >= buildWeekLabels.size()) {
            return "";
        }
        Log.i("WEEK_NUMBER", Builders.builderWithNumber("week: ", i, ", ").append((String) buildWeekLabels.get(i3)).append(" (").append(buildWeekLabels.size()).append(")").toString());
        return (String) buildWeekLabels.get(i3);
    }

    /**
     * Follows the same parent-first walk as dispatchCreated. A holder whose callback waits for
     * this very fragment (callback.primary) is unregistered, and its view is handed to removeView
     * with the FrameLayout in callback.secondary. Removing entries during the loop does not
     * disturb it, because the for-each walks a snapshot of the CopyOnWriteArrayList.
     */
    public void dispatchViewCreated(BaseFragment fragment, View view, boolean onlyRecursive) {
        BaseFragment parent = ((FragmentLogger) this.secondary).parent;
        if (parent != null) {
            parent.managerLogger.lifecycleDispatcher.dispatchViewCreated(fragment, view, true);
        }
        for (LifecycleCallbackHolder holder : (CopyOnWriteArrayList<LifecycleCallbackHolder>) this.primary) {
            if (onlyRecursive) {
                continue;
            }
            ApiSettings callback = holder.callback;
            FragmentLogger logger = (FragmentLogger) this.secondary;
            if (fragment == (BaseFragment) callback.primary) {
                // The callback only waits for this fragment's view, so it unregisters itself
                ExpenseUtils dispatcher = logger.lifecycleDispatcher;
                // Locks the list so that the index-based search and the removal happen as one step
                // relative to other code locking the same list; the list's own thread safety
                // covers only single calls.
                synchronized ((CopyOnWriteArrayList) dispatcher.primary) {
                    int size = ((CopyOnWriteArrayList) dispatcher.primary).size();
                    for (int i = 0; i < size; i++) {
                        if (((LifecycleCallbackHolder) ((CopyOnWriteArrayList) dispatcher.primary).get(i)).callback == callback) {
                            ((CopyOnWriteArrayList) dispatcher.primary).remove(i);
                            // Only the first holder carrying this callback is removed; a callback
                            // registered twice keeps its second entry.
                            break;
                        }
                    }
                }
                AddRecordsPagerAdapter.removeView(view, (FrameLayout) callback.secondary);
            }
        }
    }

    /**
     * Converts a 12-hour "hh:mm am/pm" time to 24-hour "HH:mm hrs" when the
     * 24-hour preference is active; otherwise returns the input unchanged.
     *
     * @param time24Hr24 time string in 12-hour am/pm format
     * @return 24-hour formatted string, or the input
     */
    public String formatTwentyFourHrs(String time24Hr24) {
        String timeFormat = ((SharedPreferences) this.secondary).getString("time_format", "12:00 pm");
        if (!timeFormat.equals("24:00 hrs")) {
            return time24Hr24;
        }
        // A single-digit hour such as "1:05 pm" (7 characters) is padded to "01:05 pm" so the
        // fixed offsets below line up. Shorter or otherwise shaped input makes the substrings
        // throw.
        if (time24Hr24.length() == 7) {
            time24Hr24 = "0".concat(time24Hr24);
        }
        int displayHour = 0;
        int hour = parseIntSafe(time24Hr24.substring(0, 2));
        int minute = parseIntSafe(time24Hr24.substring(3, 5));
        String substring = time24Hr24.substring(6, 8);
        // 12 am becomes hour 0 and every other hour is kept; the return line then adds 12 to pm
        // hours other than 12. Traces: "12:30 am" → "00:30", "01:05 pm" → "13:05", "12:15 pm" →
        // "12:15", each followed by the localized hrs suffix.
        if (!substring.equals("am") || hour != 12) {
            displayHour = hour;
        }
        return padTwoDigits(substring.equals("pm") && displayHour != 12 ? displayHour + 12 : displayHour) + ":" + padTwoDigits(minute) + " " + ((Context) this.primary).getString(R.string.hrs);
    }

    /**
     * Builds a type-17 point and fills it from the partial form. this(17) must run first, because
     * it allocates the ImportHolder and the long[10] that fromPartial writes into.
     */
    public ExpenseUtils(ApiSettings partial) {
        this(17);
        fromPartial(this, partial);
    }

    /**
     * Builds list items where every entry equal to currentSelection is flagged as selected, styles
     * the dialog's listView, attaches the adapter and scrolls to the first match. If
     * currentSelection is absent, indexOf gives −1 and no item is flagged. A dialog without a
     * window throws NullPointerException at requireNonNull.
     */
    public ListView buildSelectionList(Dialog dialog, String currentSelection, List list) {
        ArrayList items = new ArrayList();
        for (String item : (List<String>) list) {
            if (currentSelection.equals(item)) {
                items.add(new SelectionItem(item, true));
            } else {
                items.add(new SelectionItem(item, false));
            }
        }
        Window window = dialog.getWindow();
        int selectedPosition = list.indexOf(currentSelection);
        Object defaultStyle = ThemeHelper.defaultStyle;
        Context context1 = (Context) this.primary;
        Objects.requireNonNull(window);
        View content = window.getDecorView().findViewById(android.R.id.content);
        ListView listView = new ThemeHelper(context1, content).styleListView(R.id.listView);
        Context context = dialog.getContext();
        listView.setAdapter(new ListAdapter2(context, items, 5));
        listView.setSelection(selectedPosition);
        return listView;
    }

    /**
     * In 24-hour mode hours12 is printed as given, so callers pass 0–23 then. Otherwise 0 becomes
     * 12 and 13–23 drop by 12, and hoursSystem 0 means am while any other value means pm. Traces:
     * (15, 7, 1) → "03:07 pm", (0, 0, 0) → "12:00 am", and in 24-hour mode (15, 7, x) → "15:07"
     * plus the hrs suffix.
     */
    public String formatTime(int hours12, int minutes, int hoursSystem) {
        if (is24HourFormat()) {
            return padTwoDigits(hours12) + ":" + padTwoDigits(minutes) + " " + ((Context) this.primary).getString(R.string.hrs);
        }
        if (hours12 == 0) {
            hours12 = 12;
        }
        if (hours12 > 12) {
            hours12 -= 12;
        }
        if (hoursSystem == 0) {
            return padTwoDigits(hours12) + ":" + padTwoDigits(minutes) + " am";
        } else {
            return padTwoDigits(hours12) + ":" + padTwoDigits(minutes) + " pm";
        }
    }

    /**
     * Formats the Monday-to-Sunday week that contains the given date,
     * with short month names and the localized "to" between both ends.
     *
     * @param dateInWeek date string in DD/MM/YYYY format within the target week
     * @return formatted week range string
     */
    public String formatWeekRange(String dateInWeek) {
        // Relies on getStringArray returning a mutable copy, since the month names in it are
        // overwritten in place with short forms before the week ends are looked up.
        Context context = (Context) this.primary;
        String concat = context.getString(R.string.language);
        ArrayList stringArray = getStringArray(R.array.months);
        // Months are cut to their first three letters, and names shorter than that stay whole.
        // French keeps "Juin" and uses "Juil", since June and July would otherwise both shorten to
        // "Jui".
        for (int i = 0; i < stringArray.size(); i++) {
            String str = (String) stringArray.get(i);
            String substring = str.length() >= 3 ? str.substring(0, 3) : str;
            if (concat.equals("french")) {
                stringArray.set(i, substring);
                if (str.equals("Juin")) {
                    stringArray.set(i, "Juin");
                }
                if (str.equals("Juillet")) {
                    stringArray.set(i, "Juil");
                }
            } else {
                stringArray.set(i, substring);
            }
        }
        // Parses the day, the zero-based month and the year by fixed offsets; a year that fails to
        // parse becomes 0.
        int day = parseIntSafe(dateInWeek.substring(0, 2));
        int month = parseIntSafe(dateInWeek.substring(3, 5)) - 1;
        int year = parseIntSafe(dateInWeek.substring(6, 10));
        Locale locale = Locale.US;
        Calendar weekStart = Calendar.getInstance(locale);
        Calendar weekEnd = Calendar.getInstance(locale);
        weekStart.setFirstDayOfWeek(2);
        weekEnd.setFirstDayOfWeek(2);
        weekStart.set(year, month, day);
        weekEnd.set(year, month, day);
        // Field 7 is DAY_OF_WEEK, with Sunday 1, Monday 2 and so on up to Saturday 7. Both
        // calendars hold the same date, so calendarDay and endDay are equal.
        int calendarDay = weekStart.get(7);
        int endDay = weekEnd.get(7);
        int daysBack;
        int daysForward = 0;
        if (calendarDay == 1) {
            // A Sunday is the last day of its week
            daysBack = 6;
        } else {
            // Monday goes 0 days back and Wednesday (4) goes 2 back. The week end lies 8 − day
            // days ahead, so Wednesday goes 4 forward, which spans Monday to Sunday. Saturday (7)
            // goes 1 forward, the same result 8 − 7 would give.
            daysBack = calendarDay - 2;
            if (endDay != 7) {
                daysForward = 8 - endDay;
            } else {
                daysForward = 1;
            }
        }
        // Field 6 is DAY_OF_YEAR, and add carries across month and year ends, so a week starting
        // in one month and ending in the next gets both months right. Example: a Wednesday on the
        // 8th gives the 6th to the 12th.
        weekStart.add(6, (0 - daysBack));
        weekEnd.add(6, daysForward);
        String startLabel;
        String endLabel;
        // The order depends on the device's display language, not on the app's language string:
        // English puts the month first ("month-day"), other languages the day first ("day-month").
        // Field 2 is the zero-based MONTH and field 5 is DAY_OF_MONTH.
        if (Locale.getDefault().getDisplayLanguage().equals("English")) {
            startLabel = ((String) stringArray.get(weekStart.get(2))) + "-" + weekStart.get(5);
            endLabel = ((String) stringArray.get(weekEnd.get(2))) + "-" + weekEnd.get(5);
        } else {
            startLabel = weekStart.get(5) + "-" + ((String) stringArray.get(weekStart.get(2)));
            endLabel = weekEnd.get(5) + "-" + ((String) stringArray.get(weekEnd.get(2)));
        }
        // Joins both ends with the localized "to" word, giving "<start> <to> <end>".
        return Builders.builderWithText(startLabel, " ").append(context.getString(R.string.to)).append(" ").append(endLabel).toString();
    }

    /**
     * Edit and delete always come first and second, and detail is appended third only when
     * hasDetail is true. Callers can rely on these positions when mapping a chosen index back to
     * an action.
     */
    public static ArrayList buildContextMenuItems(boolean hasDetail) {
        ArrayList items = new ArrayList();
        items.add(new ChoiceItem(R.drawable.option_edit, R.string.edit));
        items.add(new ChoiceItem(R.drawable.option_delete, R.string.delete));
        if (hasDetail) {
            items.add(new ChoiceItem(R.drawable.option_detail, R.string.detail));
        }
        return items;
    }

    /**
     * Removes one trailing colon, either ASCII ':' or full-width '：', together with any spaces or
     * non-breaking spaces around it, then trims. "Amount :" gives "Amount", while a colon in the
     * middle, as in "a:b", is kept.
     */
    public String getStringWithoutColon(int resId) {
        return ((Context) this.primary).getString(resId).replaceFirst("[\\s\\u00a0]*[:：][\\s\\u00a0]*$", "").trim();
    }

    /**
     * Converts a week number and year to the DD/MM/YYYY date the calendar resolves for that week.
     *
     * @param week week number
     * @param year year
     * @return date in DD/MM/YYYY format
     */
    public static String dateFromWeek(int week, int year) {
        // Field 3 is WEEK_OF_YEAR and field 1 is YEAR. Fields not set here, such as the weekday
        // and the time of day, keep the values of the current moment, so the day picked inside the
        // week can vary with when the method runs.
        Calendar instance = Calendar.getInstance(Locale.US);
        instance.set(3, week);
        instance.set(1, year);
        instance.setFirstDayOfWeek(2);
        int day = instance.get(5);
        int month = instance.get(2) + 1;
        int yr = instance.get(1);
        return padTwoDigits(day) + "/"
                + padTwoDigits(month) + "/" + yr;
    }

    /**
     * Returns the PackageInfo of the separate license package if it is installed, or null when the
     * package manager reports it unknown.
     */
    public PackageInfo getLicensePackageInfo() {
        try {
            Context context = (Context) this.primary;
            return context.getPackageManager().getPackageInfo("mic.app.gastosdiarios_licencia", 0);
        } catch (PackageManager.NameNotFoundException ignored) {
            return null;
        }
    }

    /**
     * Returns today's date in DD/MM/YYYY format.
     */
    public static String todayDate() {
        // Field 5 is DAY_OF_MONTH, field 2 is the zero-based MONTH (hence + 1) and field 1 is
        // YEAR, all read from the current moment in the default time zone.
        Calendar instance = Calendar.getInstance(Locale.US);
        String str = padTwoDigits(instance.get(5))
                + "/" + padTwoDigits(instance.get(2) + 1) + "/" + instance.get(1);
        return str;
    }

    /**
     * Any stored value other than exactly "12:00 pm" counts as 24-hour here, while
     * formatTwentyFourHrs and toTwelveHour act only on exactly "24:00 hrs".
     */
    public boolean is24HourFormat() {
        return !((SharedPreferences) this.secondary).getString("time_format", "12:00 pm").equals("12:00 pm");
    }

    /**
     * Wraps the DialogBuilder in primary. The optional decorator in secondary is applied before
     * the message is set, and the listeners are assigned only when non-null, so a null argument
     * keeps whatever the wrapper already had.
     */
    public AlertDialogWrapper createDialog(String str, DialogListener listener, DialogButtonListener buttonListener) {
        DialogBuilder builder = (DialogBuilder) this.primary;
        AlertDialogWrapper dialog = new AlertDialogWrapper(builder);
        if (listener != null) {
            dialog.listener = listener;
        }
        DialogDecorator decorator = (DialogDecorator) this.secondary;
        if (decorator != null) {
            decorator.decorate(dialog);
        }
        dialog.setMessage(str);
        if (buttonListener != null) {
            dialog.buttonListener = buttonListener;
        }
        return dialog;
    }

    /**
     * Parses an amount, accepting a comma as decimal separator.
     *
     * @param amountStr raw user input
     * @return parsed value, or 0.0 if empty or not a number
     */
    public static double parseDoubleSafe(String amountStr) {
        // Null throws NullPointerException at isEmpty. "12.5" and " 12.5 " parse directly. "12,50"
        // fails, becomes "12.50" and gives 12.5, while "1.234,5" becomes "1.234.5" and gives 0.0,
        // as "abc" does.
        if (!amountStr.isEmpty()) {
            try {
                return Double.parseDouble(amountStr.trim());
            } catch (NumberFormatException ignored1) {
                if (!amountStr.contains(",")) {
                    return 0.0;
                }
                String replaced = amountStr.replace(",", ".");
                try {
                    return Double.parseDouble(replaced);
                } catch (NumberFormatException ignored2) {
                    return 0.0;
                }
            }
        } else {
            return 0.0;
        }
    }

    /**
     * Returns an SQL fragment to append after an existing condition, hence the leading AND.
     * Transfers are excluded when account_selection is 3, or when the boolean stored under the key
     * selectedAccounts is false. That key defaults to true, so an unknown key keeps transfers and
     * gives "".
     */
    public String buildTransferFilter(String selectedAccounts) {
        SharedPreferences c = (SharedPreferences) this.secondary;
        if (c.getInt("account_selection", 1) == 3) return "AND transfer='0'";
        if (!c.getBoolean(selectedAccounts, true)) {
            return "AND transfer='0'";
        } else {
            return "";
        }
    }

    /**
     * Extracts the year from a date-string in DD/MM/YYYY format.
     *
     * @param date date string in DD/MM/YYYY format
     * @return four-digit year, or 0 if the string is not 10 characters long
     */
    public static int parseYear(String date) {
        // Only input of exactly ten characters is read: a full date gives the parsed year, while a
        // shorter form such as "7/3/…" gives 0. Null throws NullPointerException.
        int i = 0;
        if (date.length() == 10) {
            int i2 = parseIntSafe(date.substring(6, 10));
            return i2;
        }
        return i;
    }

    /**
     * Shows a short toast of a string resource; like any Toast, it must be created on a thread
     * that has a Looper.
     */
    public void showToast(int i) {
        Toast.makeText((Context) this.primary, i, Toast.LENGTH_SHORT).show();
    }

    /** Subject of a mail to support: the app name and version. */
    public String getSubject() {
        return ((Context) this.primary).getString(R.string.app_name) + " " + getVersionName();
    }

    /** Signature of a mail to support: the device details. */
    public String getSignature() {
        return getDeviceInfo();
    }

    /**
     * Reads this app's own package. When the package manager can't find it, "?" is returned in
     * place of the version.
     */
    public String getVersionName() {
        Context context = (Context) this.primary;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e2) {
            Log.e("FUNCTIONS", "error: " + e2.getMessage());
            return "?";
        }
    }

    /**
     * Returns item i of string-array resource i2, or "" when i is past the end. i must not be
     * negative, because only the upper bound is checked.
     */
    public String getArrayItem(int i, int i2) {
        ArrayList stringArray = getStringArray(i2);
        if (i < stringArray.size()) {
            return (String) stringArray.get(i);
        }
        return "";
    }

    /**
     * Reads one Gservices value. It returns null when there is no Context, when the user is still
     * locked in direct boot, or when the read fails. The unlocked state is cached in the static
     * DirectBootUtils.userUnlocked: the unsynchronized check is the fast path, and the check is
     * repeated inside the class lock so only one thread queries the UserManager.
     */
    public String readGservicesValue(String str) {
        Context context = (Context) this.primary;
        if (context == null) {
            return null;
        }
        if (!DirectBootUtils.userUnlocked) {
            boolean unlocked;
            synchronized (DirectBootUtils.class) {
                if (DirectBootUtils.userUnlocked) {
                    unlocked = true;
                } else {
                    // Up to two attempts, since the user manager may fail transiently
                    int attempt = 1;
                    while (true) {
                        if (attempt <= 2) {
                            // The UserManager is cached statically and dropped after a
                            // NullPointerException, so the second attempt fetches a fresh one.
                            if (DirectBootUtils.userManager == null) {
                                DirectBootUtils.userManager = context.getSystemService(UserManager.class);
                            }
                            UserManager userManager = DirectBootUtils.userManager;
                            // With no UserManager service there is nothing to ask, so the user is
                            // treated as unlocked.
                            if (userManager == null) {
                                unlocked = true;
                                break;
                            }
                            try {
                                // A user that isn't running also counts as unlocked, so only a
                                // running, locked user blocks the read.
                                unlocked = userManager.isUserUnlocked()
                                        || !userManager.isUserRunning(android.os.Process.myUserHandle());
                            } catch (NullPointerException e) {
                                Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                                DirectBootUtils.userManager = null;
                                attempt++;
                                continue;
                            }
                        } else {
                            // Both attempts threw, so the user is treated as locked and this read
                            // returns null. The flag stays false, and a later call tries again.
                            unlocked = false;
                        }
                        if (unlocked) {
                            DirectBootUtils.userManager = null;
                        }
                        break;
                    }
                    // Once the unlocked state is seen, it is cached for the rest of the process,
                    // so later calls skip the whole check.
                    if (unlocked) {
                        DirectBootUtils.userUnlocked = true;
                    }
                }
            }
            if (!unlocked) {
                return null;
            }
        }
        try {
            GservicesReader reader = new GservicesReader(2, this, str, false);
            Object value;
            try {
                value = reader.readValue();
            } catch (SecurityException e2) {
                // A SecurityException gets one retry with the Binder calling identity cleared, so
                // the read runs as this process instead of as the remote caller. The finally block
                // restores the identity even when the retry throws.
                long identity = Binder.clearCallingIdentity();
                try {
                    value = reader.readValue();
                } finally {
                    Binder.restoreCallingIdentity(identity);
                }
            }
            return (String) value;
        } catch (IllegalStateException | SecurityException | NullPointerException e3) {
            Log.e("GservicesLoader", "Unable to read GServices for: ".concat(String.valueOf(str)), e3);
            return null;
        }
    }

    public void dispatchDestroyed(boolean onlyRecursive) {
        BaseFragment parent = ((FragmentLogger) this.secondary).parent;
        if (parent != null) {
            parent.managerLogger.lifecycleDispatcher.dispatchDestroyed(true);
        }
        for (LifecycleCallbackHolder holder : (CopyOnWriteArrayList<LifecycleCallbackHolder>) this.primary) {
            if (onlyRecursive) {
                continue;
            }
            ApiSettings callback = holder.callback;
        }
    }

    /**
     * Creates the marker file named by primary inside the FileStore in secondary. createNewFile
     * just returns false when the marker already exists, and an IOException is logged rather than
     * thrown.
     */
    public void createMarkerFile() {
        String str = (String) this.primary;
        try {
            ((FileStore) this.secondary).markerFile(str).createNewFile();
        } catch (IOException e2) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(str), e2);
        }
    }

    /**
     * Makes two labels per month from the months resource, "(1-15)" and "(16-N)", where N is that
     * month's last day in the given year, so February reads 28 or 29. Setting day 1 before
     * getActualMaximum keeps the calendar from spilling into the next month when today is the
     * 31st.
     */
    public ArrayList buildHalfMonthLabels(int year) {
        String[] months = ((Context) this.primary).getResources().getStringArray(R.array.months);
        ArrayList labels = new ArrayList();
        Calendar calendar = Calendar.getInstance(Locale.US);
        for (int m = 0; m < months.length; m++) {
            calendar.set(year, m, 1);
            int monthEndDay = calendar.getActualMaximum(5);
            labels.add(months[m] + " (1-15)");
            labels.add(months[m] + " (16-" + monthEndDay + ")");
        }
        return labels;
    }

    /**
     * Null, or any string that isn't exactly ten characters, gives "". Vietnamese shows the month
     * as its two digits instead of a name; French keeps "Juin" and shortens July to "Juil"; other
     * languages take the first three letters. The date_format setting then orders the parts, and
     * any value besides yyyy/mm/dd and mm/dd/yyyy puts the day first, as in "05/Jun/yyyy".
     */
    public String formatShortDate(String date) {
        if (date == null || date.length() != 10) return "";
        String day = date.substring(0, 2);
        String monthName = getMonthName(date);
        String year = date.substring(6, 10);
        String string = ((SharedPreferences) this.secondary).getString("date_format", "dd/mm/yyyy");
        String string2 = ((Context) this.primary).getString(R.string.language);
        String shortName;
        if (string2.equals("vietnamese")) {
            shortName = date.substring(3, 5);
        } else if (string2.equals("french")) {
            if (monthName.equals("Juin")) {
                shortName = "Juin";
            } else if (monthName.equals("Juillet")) {
                shortName = "Juil";
            } else if (monthName.length() >= 3) {
                shortName = monthName.substring(0, 3);
            } else {
                shortName = monthName;
            }
        } else if (monthName.length() >= 3) {
            shortName = monthName.substring(0, 3);
        } else {
            shortName = monthName;
        }
        if (string.equals("yyyy/mm/dd")) {
            return year + "/" + shortName + "/" + day;
        } else {
            return string.equals("mm/dd/yyyy") ?
                    shortName + "/" + day + "/" + year :
                    day + "/" + shortName + "/" + year;
        }
    }

    public void dispatchDetached(boolean onlyRecursive) {
        BaseFragment parent = ((FragmentLogger) this.secondary).parent;
        if (parent != null) {
            parent.managerLogger.lifecycleDispatcher.dispatchDetached(true);
        }
        for (LifecycleCallbackHolder holder : (CopyOnWriteArrayList<LifecycleCallbackHolder>) this.primary) {
            if (onlyRecursive) {
                continue;
            }
            ApiSettings callback = holder.callback;
        }
    }

    /**
     * Returns number of days in the month of the given DD/MM/YYYY date.
     * Uses Calendar.getActualMaximum.
     *
     * @param date DD/MM/YYYY date string
     * @return int days in the month
     */
    public static int daysInMonth(String date) {
        // Calendar is lenient by default, so an out-of-range day or month rolls over before the
        // maximum is taken. A 31st given for a 30-day month moves into the following month, whose
        // length is returned. A month that parses to 0 becomes month −1, December of the previous
        // year, which gives 31.
        int daysInMonth;
        int day = parseIntSafe(date.substring(0, 2));
        int month = parseIntSafe(date.substring(3, 5)) - 1;
        int year = parseIntSafe(date.substring(6, 10));
        Calendar c = Calendar.getInstance(Locale.US);
        c.set(year, month, day);
        daysInMonth = c.getActualMaximum(5);
        return daysInMonth;
    }

    /**
     * Prepares the content view, then hands the wrapped callback a wrapped action mode and a
     * wrapped menu. The menu wrapper is created once per framework Menu and cached in
     * menuWrappers, so repeated prepare calls pass the callback the same wrapper object.
     */
    public boolean onPrepareActionMode(ActionModeBridge actionModeBridge, Menu menu) {
        ViewGroup contentView = ((BroadcastOwner) this.secondary).contentView;
        WeakHashMap animatorMap = ViewAnimations.animatorMap;
        ViewSetup.prepareView(contentView);
        ActionModeCallbackWrapper fileManager = (ActionModeCallbackWrapper) this.primary;
        ActionMode.Callback callback = (ActionMode.Callback) fileManager.callback;
        WrappedActionMode actionMode = fileManager.getActionModeWrapper(actionModeBridge);
        MenuMap menuMap = fileManager.menuWrappers;
        Menu wrappedMenu = menuMap.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapper((Context) fileManager.context, (InternalMenu) menu);
            menuMap.put(menu, wrappedMenu);
        }
        return callback.onPrepareActionMode(actionMode, wrappedMenu);
    }

    /**
     * Builds the roles that need no outside object. Code 4 captures the calling thread's
     * Choreographer and Looper, so it must run on a thread with a Looper, where
     * Choreographer.getInstance otherwise throws. Code 17 allocates the point storage that
     * fromPartial fills, and 27 starts an empty HashSet with default options. Any other code
     * leaves both fields null.
     */
    public ExpenseUtils(int i) {
        this.type = i;
        switch (i) {
            case 4:
                this.primary = Choreographer.getInstance();
                this.secondary = Looper.myLooper();
                return;
            case 17:
                this.primary = new ImportHolder(29);
                this.secondary = new long[10];
                return;
            case 27:
                this.secondary = new HashSet();
                this.primary = Constants.DEFAULT_OPTIONS;
                return;
            default:
                this.primary = null;
                this.secondary = null;
                return;
        }
    }

    /**
     * Sets only the role code; primary and secondary stay null.
     */
    public ExpenseUtils(int i, boolean z) {
        this.type = i;
    }

    /**
     * Maximum character count from the max_char integer resource, which can differ per device
     * configuration.
     */
    public int getMaxChars() {
        return ((Context) this.primary).getResources().getInteger(R.integer.max_char);
    }

    /**
     * Opens the manual on the host named by the website string. Spanish and Portuguese get their
     * own paths and every other language the English one; without a browser it shows a toast and
     * logs the error.
     */
    public void openManual() {
        Context context = (Context) this.primary;
        try {
            String language = context.getString(R.string.language);
            String string = context.getString(R.string.website);
            String str = language.equals("spanish") ? "gastos-diarios-3/manual/" : "daily-expenses-3/manual/?lang=en";
            if (language.equals("portuguese")) {
                str = "gastos-diarios-3/manual/?lang=pt-br";
            }
            Uri parse = Uri.parse("https://" + string + "/" + str);
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e2) {
            Toast.makeText(context, R.string.message_attention_35, Toast.LENGTH_LONG).show();
            Log.e("FUNCTIONS", "error: " + e2.getMessage());
        }
    }

    /**
     * Builds a sortable yyyyMMddHHmmss key. 12-hour input is converted (12 am to 0, pm hours other
     * than 12 plus 12) and takes the current clock's seconds. Other input must carry its seconds
     * at offsets 6–8, as in "HH:mm:ss", otherwise substring throws. Trace: "09:05 pm" gives hour
     * 21, so the key ends in "2105" followed by the current seconds.
     */
    public static String timestampKey(String date, String time) {
        int day = parseDay(date);
        int month = parseIntSafe(date.substring(3, 5));
        int year = parseYear(date);
        Calendar cal = Calendar.getInstance(Locale.US);
        int hour = parseIntSafe(time.substring(0, 2));
        int minute = parseIntSafe(time.substring(3, 5));
        int second = cal.get(Calendar.SECOND);

        // Detects 12-hour input by "am" or "pm" anywhere in the string, then reads the suffix at
        // the fixed offsets 6–8.
        if (time.contains("am") || time.contains("pm")) {
            String suffix = time.substring(6, 8);
            if (suffix.equals("am") && hour == 12) hour = 0;
            else if (suffix.equals("pm") && hour != 12) hour += 12;
        } else {
            second = parseIntSafe(time.substring(6, 8));
        }

        return year +
                padTwoDigits(month) +
                padTwoDigits(day) +
                padTwoDigits(hour) +
                padTwoDigits(minute) +
                padTwoDigits(second);
    }

    /**
     * Collects the distinct display values of the app's string resources by reflection over
     * R.string. It skips resource names with library prefixes and values that are in the skip list
     * or that start with or contain certain characters or words.
     */
    public ArrayList collectTranslatedStrings() {
        Field[] fields = R.string.class.getDeclaredFields();
        ArrayList<String> uniqueValues = new ArrayList();
        ArrayList<String> skipValues = new ArrayList();

        Context context = (Context) this.primary;
        // The skip list holds the resolved values of these resources, not their names, and is
        // compared against each value below.
        skipValues.add(context.getString(R.string.text_empty));
        skipValues.add(context.getString(R.string.language));
        skipValues.add(context.getString(R.string.date_picker_text));
        skipValues.add(context.getString(R.string.time_picker_text));
        skipValues.add(context.getString(R.string.edit_amount));
        skipValues.add(context.getString(R.string.support_email));
        skipValues.add(context.getString(R.string.website));
        skipValues.add(context.getString(R.string.number));
        skipValues.add(context.getString(R.string.contact_translation_01));
        skipValues.add(context.getString(R.string.contact_translation_02));
        skipValues.add(context.getString(R.string.contact_translation_03));
        skipValues.add(context.getString(R.string.contact_translation_04));
        skipValues.add(context.getString(R.string.contact_translation_05));
        skipValues.add(context.getString(R.string.contact_translation_06));
        skipValues.add(context.getString(R.string.contact_translation_07));
        skipValues.add(context.getString(R.string.contact_translation_08));
        skipValues.add(context.getString(R.string.contact_translation_09));
        skipValues.add(context.getString(R.string.contact_translation_10));

        // A single try surrounds the whole loop, so a reflection failure on any field ends the
        // scan there and keeps only the values gathered before it.
        try {
            for (Field field : fields) {
                String name = field.getName();
                skipValues.indexOf(name);

                if (name.isEmpty() ||
                        name.startsWith("abc_") ||
                        name.startsWith("appbar") ||
                        name.startsWith("android") ||
                        name.startsWith("bottom") ||
                        name.startsWith("character") ||
                        name.startsWith("common") ||
                        name.startsWith("fui") ||
                        name.startsWith("generic") ||
                        name.startsWith("google") ||
                        name.startsWith("m3_") ||
                        name.startsWith("material_") ||
                        name.startsWith("mtrl_")) {
                    continue;
                }

                // R.string fields are static ints, so the object passed to getInt is ignored.
                int id = field.getInt(R.string.class);
                String value = context.getString(id);

                if (!value.isEmpty() &&
                        !skipValues.contains(value) &&
                        !value.startsWith("%1") &&
                        !value.startsWith("+") &&
                        !value.startsWith("0") &&
                        !value.startsWith("1") &&
                        !value.startsWith("2") &&
                        !value.contains("3") &&
                        !value.contains("4") &&
                        !value.startsWith("5") &&
                        !value.startsWith("6") &&
                        !value.startsWith("5251") &&
                        !value.startsWith("999") &&
                        !value.startsWith(":") &&
                        !value.startsWith("Alza")) {

                    Log.i("FUNCTIONS", name);
                    uniqueValues.add(value);
                }
            }
        } catch (Exception e) {
            Log.e("FUNCTIONS", "error: " + e.getMessage());
        }

        // Passing through a HashSet removes duplicates. The sort afterwards restores a stable
        // order by String's natural, case-sensitive ordering, with uppercase before lowercase.
        HashSet<String> unique = new HashSet<>(uniqueValues);
        uniqueValues.clear();
        uniqueValues.addAll(unique);
        Collections.sort(uniqueValues);
        return uniqueValues;
    }

    /**
     * Returns a key built from the date, the time in 24-hour form and a random number below 100.
     *
     * @param date date string in DD/MM/YYYY format
     * @param time time string, either HH:MM or hh:mm am/pm
     * @return key string
     */
    public static String uniqueKey(String date, String time) {
        // Unlike timestampKey, the last part is new Random().nextInt(100) without zero padding, so
        // keys end in one or two digits and their length varies. 24-hour "HH:mm" input works here,
        // because no seconds are read. Two calls in the same minute give the same key with a
        // chance of 1 in 100.
        int day = parseDay(date);
        int month = parseIntSafe(date.substring(3, 5));
        int year = parseYear(date);
        Calendar.getInstance(Locale.US);

        int hour = parseIntSafe(time.substring(0, 2));
        int minute = parseIntSafe(time.substring(3, 5));

        if (time.contains("am") || time.contains("pm")) {
            // Same conversion as in timestampKey: "12:10 am" becomes hour 0 and "03:10 pm" becomes
            // hour 15.
            String suffix = time.substring(6, 8);
            if (suffix.equals("am") && hour == 12) hour = 0;
            else if (suffix.equals("pm") && hour != 12) hour += 12;
        }

        return year +
                padTwoDigits(month) +
                padTwoDigits(day) +
                padTwoDigits(hour) +
                padTwoDigits(minute) +
                new Random().nextInt(100);
    }

    /**
     * Returns the current time as "hh:mm am" or "hh:mm pm".
     */
    public static String currentTime() {
        // Field 10 is HOUR (0–11), 12 is MINUTE and 9 is AM_PM (0 am, 1 pm). Noon comes out as
        // hour 0, so the pm branch below turns it into "12"; midnight stays "00:… am".
        Calendar instance = Calendar.getInstance(Locale.US);
        String padTwoDigits = padTwoDigits(instance.get(10));

        String padTwoDigits2 = padTwoDigits(instance.get(12));
        String str = "";
        if (instance.get(9) == 0) {
            str = "am";
        } else if (instance.get(9) == 1) {
            str = "pm";
        }
        if (str.equals("pm") && padTwoDigits.equals("00")) {
            padTwoDigits = "12";
        }
        return padTwoDigits + ":" + padTwoDigits2 + " " + str;
    }

    /**
     * A currency_gravity of 0 puts a "%" marker before the amount, and any other value puts it
     * after: 12.5 gives "% 12.5" or "12.5 %", with the amount formatted by formatDecimal.
     */
    public String formatCurrency(double amount) {
        int currencyGravity = ((SharedPreferences) this.secondary).getInt("currency_gravity", 0);
        String formatDecimal = formatDecimal(amount);
        if (currencyGravity == 0) {
            return StringUtils2.concat("% ", formatDecimal);
        }
        return TextConcat.concat(formatDecimal, " %");
    }

    /**
     * Formats a DD/MM/YYYY date with the month name, according to the user's stored date format preference.
     * Supported formats: dd/mm/yyyy, mm/dd/yyyy, yyyy/mm/dd.
     *
     * @param date date in DD/MM/YYYY format
     * @return date string formatted per the user preference
     */
    public String formatDate(String date) {
        // The day comes from parseDay as an unpadded number, so "05/…" shows as 5. The mm/dd/yyyy
        // branch writes two spaces after the comma, as the literal has them, and an unknown
        // setting falls back to the day first.
        String string = ((SharedPreferences) this.secondary).getString("date_format", "dd/mm/yyyy");
        int day = parseDay(date);
        int year = parseYear(date);
        String monthName = getMonthName(date);
        String spaced = day + " " + monthName + " " + year;
        if (string.equals("dd/mm/yyyy")) {
            spaced = day + " " + monthName + " " + year;
        } else if (string.equals("mm/dd/yyyy")) {
            spaced = monthName + " " + day + ",  " + year;
        } else if (string.equals("yyyy/mm/dd")) {
            spaced = year + " " + monthName + " " + day;
        }
        return spaced;
    }

    /**
     * Only 8-character "hh:mm am" input is converted; every other length returns the fixed
     * "12:00:00". Traces: "07:45 pm" gives "19:45:" plus the current seconds, and "12:05 am" gives
     * "00:05:" plus the seconds.
     */
    public static String formatTimeWithSeconds(String simpleTime) {
        if (simpleTime.length() == 8) {
            Calendar cal = Calendar.getInstance(Locale.US);
            int hour = parseIntSafe(simpleTime.substring(0, 2));
            int minute = parseIntSafe(simpleTime.substring(3, 5));
            int second = cal.get(Calendar.SECOND);
            String suffix = simpleTime.substring(6, 8);
            if (suffix.equals("am") && hour == 12) hour = 0;
            else if (suffix.equals("pm") && hour != 12) hour += 12;
            return padTwoDigits(hour) +
                    ":" + padTwoDigits(minute) + ":" + padTwoDigits(second);
        }
        return "12:00:00";
    }

    /**
     * Same version lookup as getVersionName, joined to the app_folder_old string with a space; "?"
     * replaces the version when the package can't be found.
     */
    public String appFolderWithVersion() {
        Context context = (Context) this.primary;
        String str = context.getString(R.string.app_folder_old);
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e2) {
            Log.e("FUNCTIONS", "error: " + e2.getMessage());
            versionName = "?";
        }
        return StringUtils2.concat3(str, " ", versionName);
    }

    /**
     * week_days and week_days_short are parallel arrays matched by index, and the loop stops at
     * the shorter one. A name found in neither falls back to its first three characters.
     */
    public String shortWeekDay(String weekDay) {
        Context context = (Context) this.primary;
        String[] stringArray = context.getResources().getStringArray(R.array.week_days);
        String[] stringArray2 = context.getResources().getStringArray(R.array.week_days_short);
        for (int i = 0; i < stringArray.length && i < stringArray2.length; i++) {
            if (stringArray[i].equals(weekDay)) {
                return stringArray2[i];
            }
        }
        return weekDay.length() > 3 ? weekDay.substring(0, 3) : weekDay;
    }

    /**
     * Generates a 15-character random alphanumeric string.
     */
    public static String randomId() {
        // Draws 15 characters from 62 letters and digits with SecureRandom, about 7.7 × 10^26
        // possible values. Case matters, so ids must be compared case-sensitively.
        String chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        Random sr = new SecureRandom();
        int length = 15;
        StringBuilder buf = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            buf.append(chars.charAt(sr.nextInt(chars.length())));
        }
        return buf.toString();
    }

    /**
     * Only 0–9 are padded, from the lookup table. 10 and above print as they are and negatives are
     * not padded, so −3 gives "-3" and 123 gives "123".
     */
    public static String padTwoDigits(int i) {
        String[] padded = {"00", "01", "02", "03", "04", "05", "06", "07", "08", "09"};
        String s = String.valueOf(i);
        if (i >= 0 && i <= 9) {
            return padded[i];
        }
        return s;
    }

    /**
     * Same parent-first walk as dispatchCreated. It also reads logger.host.context, so host must
     * be set by the time this runs.
     */
    public void dispatchPreAttached(boolean onlyRecursive) {
        FragmentLogger logger = (FragmentLogger) this.secondary;
        HostActivity context = logger.host.context;
        BaseFragment parent = logger.parent;
        if (parent != null) {
            parent.managerLogger.lifecycleDispatcher.dispatchPreAttached(true);
        }
        for (LifecycleCallbackHolder holder : (CopyOnWriteArrayList<LifecycleCallbackHolder>) this.primary) {
            if (onlyRecursive) {
                continue;
            }
            ApiSettings callback = holder.callback;
        }
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. The store_values file backs every preference read in this
     * class, since getPreferences, getSettings and getTheme all come through here.
     */
    public SharedPreferences getStorePreferences() {
        return ((Context) this.primary).getSharedPreferences("store_values", 0);
    }

    /**
     * Routes an analytics event to one of two loggers: params whose "_o" entry equals "clx" go to
     * primary, everything else to secondary, and a missing logger drops the event. A bundle
     * without "name" is ignored, and missing params become an empty Bundle, so logEvent always
     * receives non-null params. The message is built eagerly but logged only when VERBOSE (2) is
     * enabled for the tag.
     */
    public void onAnalyticsEvent(int i, Bundle bundle) {
        Locale locale = Locale.US;
        String str = "Analytics listener received message. ID: " + i + ", Extras: " + bundle;
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", str, null);
        }
        String string = bundle.getString("name");
        if (string == null) {
            return;
        }
        Bundle bundle2 = bundle.getBundle("params");
        if (bundle2 == null) {
            bundle2 = new Bundle();
        }
        EventLogger eventLogger;
        if ("clx".equals(bundle2.getString("_o"))) {
            eventLogger = (EventLogger) this.primary;
        } else {
            eventLogger = (EventLogger) this.secondary;
        }
        if (eventLogger != null) {
            eventLogger.logEvent(string, bundle2);
        }
    }

    /**
     * The month index is clamped to 0–11, so an unparsable month (0 → −1) yields January and "13"
     * yields December instead of throwing. French keeps "Juin" and uses "Juil" to keep June and
     * July apart.
     */
    public String getShortMonthName(String date) {
        Context context = (Context) this.primary;
        String language = context.getString(R.string.language);
        String[] months = context.getResources().getStringArray(R.array.months);
        int month = parseIntSafe(date.substring(3, 5)) - 1;
        if (month < 0) month = 0;
        else if (month > 11) month = 11;
        String monthName = months[month];
        String shortName;
        if (monthName.length() >= 3) shortName = monthName.substring(0, 3);
        else shortName = monthName;

        if (language.equals("french")) {
            if (monthName.equals("Juin")) shortName = "Juin";
            else if (monthName.equals("Juillet")) shortName = "Juil";
        }
        return shortName;
    }

    public void dispatchActivityCreated(boolean onlyRecursive) {
        BaseFragment parent = ((FragmentLogger) this.secondary).parent;
        if (parent != null) {
            parent.managerLogger.lifecycleDispatcher.dispatchActivityCreated(true);
        }
        for (LifecycleCallbackHolder holder : (CopyOnWriteArrayList<LifecycleCallbackHolder>) this.primary) {
            if (onlyRecursive) {
                continue;
            }
            ApiSettings callback = holder.callback;
        }
    }

    /**
     * Converts "HH:mm" to 12-hour text only when time_format is exactly "24:00 hrs". Traces:
     * "15:30" → "03:30 pm", "12:10" → "12:10 pm", "09:00" → "09:00 am"; hour 0 is kept, so "00:20"
     * → "00:20 am".
     */
    public String toTwelveHour(String timeStr) {
        String timeFormat = ((SharedPreferences) this.secondary).getString("time_format", "12:00 pm");
        if (timeFormat.equals("24:00 hrs")) {
            int hour = parseIntSafe(timeStr.substring(0, 2));
            int minute = parseIntSafe(timeStr.substring(3, 5));
            String amPm = "am";
            if (hour > 12) {
                hour -= 12;
                amPm = "pm";
            } else if (hour == 12) {
                amPm = "pm";
            }
            return padTwoDigits(hour) + ":" + padTwoDigits(minute) + " " + amPm;
        }
        return timeStr;
    }

    /**
     * Shows the license-not-found dialog through the AlertFragment of a type-15 instance. The
     * support address inside the third line's text is underlined and coloured blue (−16776961 is
     * Color.BLUE, and 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); if the address isn't found, the
     * text stays plain. setCancelable(false) keeps back presses and outside taps from dismissing
     * the dialog.
     */
    public static void showLicenseNotFound(String deviceInfo, ExpenseUtils utils) {
        Context context = (Context) utils.primary;
        String concat3 = StringUtils2.concat3(context.getString(R.string.message_not_found_email), "\n", deviceInfo);
        String string = TextConcat.concat(context.getString(R.string.message_for_version), " 3");
        AlertFragment alertFragment = (AlertFragment) utils.secondary;
        Dialog dialog = alertFragment.createDialog(R.layout.dialog_license_not_found, false);
        dialog.setCancelable(false);
        TextView textLine1 = ((ThemeHelper) alertFragment.theme).styleSecondaryText(R.id.textLine1);
        TextView textLine2 = ((ThemeHelper) alertFragment.theme).styleSecondaryText(R.id.textLine2);
        TextView textLine3 = ((ThemeHelper) alertFragment.theme).styleSecondaryText(R.id.textLine3);
        Button buttonOk = ((ThemeHelper) alertFragment.theme).styleButton(R.id.buttonOk);
        textLine1.setText(concat3);
        textLine2.setText(string);
        String charSequence = textLine3.getText().toString();
        String email = context.getString(R.string.support_email);
        int index = StringSearch.indexOf(charSequence, email, 0, false, 6);
        if (index != -1) {
            int i = email.length() + index;
            SpannableString spannableString = new SpannableString(charSequence);
            spannableString.setSpan(new UnderlineSpan(), index, i, 33);
            spannableString.setSpan(new ForegroundColorSpan(-16776961), index, i, 33);
            textLine3.setText(spannableString);
        }
        buttonOk.setText(R.string.button_ok);
        buttonOk.setOnClickListener(new DialogDismissListener(dialog, 24));
    }

    /**
     * Builds a private key only after checking that it belongs to the stored public key. k must
     * lie in (0, n) for the curve order n, the curve must be NIST P-256, P-384 or P-521, and k·G
     * must equal the public point. Every failure reports an error and returns null.
     */
    public EcdsaPrivateKey buildPrivateKey() {
        EcdsaPublicKey ecdsaPublicKey = (EcdsaPublicKey) this.primary;
        if (ecdsaPublicKey != null) {
            StateFlow privateValue = (StateFlow) this.secondary;
            if (privateValue != null) {
                BigInteger bigInteger = (BigInteger) privateValue.value;
                ECPoint publicPoint = ecdsaPublicKey.publicPoint;
                EcCurveHolder curveHolder = ecdsaPublicKey.parameters.curve;
                BigInteger n = curveHolder.spec.getOrder();
                if (bigInteger.signum() > 0 && bigInteger.compareTo(n) < 0) {
                    ECParameterSpec spec = curveHolder.spec;
                    if (!EcMath.matchesCurve(spec, EcMath.NIST_P256) && !EcMath.matchesCurve(spec, EcMath.NIST_P384) && !EcMath.matchesCurve(spec, EcMath.NIST_P521)) {
                        ErrorReporter2.error("spec must be NIST P256, P384 or P521");
                        return null;
                    }
                    if (bigInteger.signum() == 1) {
                        if (bigInteger.compareTo(spec.getOrder()) < 0) {
                            // Calculate the public point "Q=kG" and make sure it matches the public key
                            EllipticCurve curve = spec.getCurve();
                            ECPoint g = spec.getGenerator();
                            EcMath.normalize(g, curve);
                            BigInteger a = spec.getCurve().getA();
                            BigInteger p = EcMath.fieldPrime(curve);

                            ProjectivePoint projective = EcMath.toProjective(ECPoint.POINT_INFINITY, p);
                            ProjectivePoint projective2 = EcMath.toProjective(g, p);

                            // Montgomery ladder from the top bit down. The pair starts as (∞, G)
                            // and keeps the invariant projective2 = projective + G, so each bit
                            // costs one addition and one doubling, and projective ends as k·G. The
                            // first pass, at bitLength, reads a bit that is always 0 and leaves
                            // the pair unchanged.
                            for (int i = bigInteger.bitLength(); i >= 0; i--) {
                                if (bigInteger.testBit(i)) {
                                    projective = EcMath.pointAdd(projective, projective2, a, p);
                                    projective2 = EcMath.pointDouble(projective2, a, p);
                                } else {
                                    projective2 = EcMath.pointAdd(projective, projective2, a, p);
                                    projective = EcMath.pointDouble(projective, a, p);
                                }
                            }

                            ECPoint publicPoint2;
                            if (projective.z.equals(BigInteger.ZERO)) {
                                publicPoint2 = ECPoint.POINT_INFINITY;
                            } else {
                                // Converts Jacobian coordinates back to affine with x = X / Z² and
                                // y = Y / Z³ mod p, using one modular inverse of Z; a Z of 0
                                // stands for the point at infinity.
                                BigInteger inverseZ = projective.z.modInverse(p);
                                BigInteger inverseZ2 = inverseZ.multiply(inverseZ).mod(p);
                                publicPoint2 = new ECPoint(projective.x.multiply(inverseZ2).mod(p), projective.y.multiply(inverseZ2).mod(p).multiply(inverseZ).mod(p));
                            }
                            EcMath.normalize(publicPoint2, curve);
                            // ECPoint.equals compares affine coordinates, so a private value that
                            // doesn't produce this public point is rejected.
                            if (publicPoint2.equals(publicPoint)) {
                                return new EcdsaPrivateKey((EcdsaPublicKey) this.primary, (StateFlow) this.secondary);
                            }
                            ErrorReporter2.error("Invalid private value");
                            return null;
                        }
                        ErrorReporter2.error("k must be smaller than the order of the generator");
                        return null;
                    }
                    ErrorReporter2.error("k must be positive");
                    return null;
                }
                ErrorReporter2.error("Invalid private value");
                return null;
            }
            ErrorReporter2.error("Cannot build without a private value");
            return null;
        }
        ErrorReporter2.error("Cannot build without a ecdsa public key");
        return null;
    }

    /**
     * Reads one ConstraintSet from the parser and stores it in the SparseArray in secondary under
     * the set's id. Only the first id attribute of the current tag is used; without one, nothing
     * is parsed or stored.
     */
    public void parseConstraintSet(Context context, XmlResourceParser parser) {
        ConstraintSetDef set = new ConstraintSetDef();
        int attributesToParse = parser.getAttributeCount();
        for (int j = 0; j < attributesToParse; j++) {
            String attribute = parser.getAttributeName(j);
            String valueString = parser.getAttributeValue(j);
            if (attribute != null && valueString != null && ("id".equals(attribute))) {
                int id = -1;
                if (valueString.contains("/")) {
                    // An "@+id/name" value is resolved by name through getIdentifier. Without a
                    // slash, the text after the first character is parsed as an integer, and a
                    // non-numeric value throws NumberFormatException.
                    id = context.getResources().getIdentifier(valueString.substring(valueString.indexOf('/') + 1), "id", context.getPackageName());
                }
                if (id == -1) {
                    if (valueString.length() > 1) {
                        id = Integer.parseInt(valueString.substring(1));
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }
                try {
                    int eventType = parser.getEventType();
                    ConstraintEntry entry = null;
                    parsing:
                    for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                        switch (eventType) {
                            case XmlPullParser.START_DOCUMENT:
                                parser.getName();
                                break;
                            case XmlPullParser.START_TAG:
                                switch (parser.getName()) {
                                    case "Barrier":
                                        entry = ConstraintSetDef.parseOverride(context, Xml.asAttributeSet(parser), false);
                                        entry.layout.barrierType = 1;
                                        break;
                                    case "CustomAttribute":
                                        if (entry == null)
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        StyleAttribute.parseAttributes(context, parser, entry.customAttributes);
                                        break;
                                    case "Guideline":
                                        entry = ConstraintSetDef.parseOverride(context, Xml.asAttributeSet(parser), false);
                                        entry.layout.isGuideline = true;
                                        break;
                                    case "Transform":
                                        if (entry == null)
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        entry.transform.load(context, Xml.asAttributeSet(parser));
                                        break;
                                    case "PropertySet":
                                        if (entry == null)
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        entry.propertySet.load(context, Xml.asAttributeSet(parser));
                                        break;
                                    case "Layout":
                                        if (entry == null)
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        entry.layout.load(context, Xml.asAttributeSet(parser));
                                        break;
                                    case "Motion":
                                        if (entry == null)
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        entry.motion.load(context, Xml.asAttributeSet(parser));
                                        break;
                                    case "CustomMethod":
                                        if (entry == null)
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        StyleAttribute.parseAttributes(context, parser, entry.customAttributes);
                                        break;
                                    case "ConstraintOverride":
                                        entry = ConstraintSetDef.parseOverride(context, Xml.asAttributeSet(parser), true);
                                        break;
                                    case "Constraint":
                                        entry = ConstraintSetDef.parseOverride(context, Xml.asAttributeSet(parser), false);
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case XmlPullParser.END_TAG:
                                // End tags are matched case-insensitively, unlike start tags.
                                // Closing an entry tag stores the entry under its viewId,
                                // replacing any earlier entry for the same view, and resets entry
                                // to null.
                                switch (parser.getName().toLowerCase(Locale.ROOT)) {
                                    case "guideline":
                                    case "constraint":
                                    case "constraintoverride":
                                        set.constraints.put(entry.viewId, entry);
                                        entry = null;
                                        break;
                                    case "constraintset":
                                        break parsing;
                                    default:
                                        break;
                                }
                                break;
                            default:
                                break;
                        }
                    }
                } catch (XmlPullParserException e) {
                    // Parse errors are only logged, and the set gathered so far is still stored
                    // below.
                    Log.e("ConstraintSet", "Error parsing XML resource", e);
                } catch (IOException e3) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e3);
                }
                ((SparseArray) this.secondary).put(id, set);
                return;
            }
        }
    }

    /**
     * Success (result code 0) posts the typeface to the callback, and any other code posts an
     * error carrying that code. Both go through the executor in secondary, so the callback runs on
     * the executor's thread rather than on the one delivering the result.
     */
    public void onFontRetrieved(FontResult fontResult) {
        HandlerExecutor executor = (HandlerExecutor) this.secondary;
        CallbackDispatcher2 callbackDispatcher2 = (CallbackDispatcher2) this.primary;
        int resultCode = fontResult.resultCode;
        if (resultCode == 0) {
            Typeface typeface = fontResult.typeface;
            executor.execute(new TypefaceRunnable(4, callbackDispatcher2, typeface));
            return;
        }
        executor.execute(new FontErrorRunnable(callbackDispatcher2, resultCode, 0));
    }

    public void dispatchPaused(boolean onlyRecursive) {
        BaseFragment parent = ((FragmentLogger) this.secondary).parent;
        if (parent != null) {
            parent.managerLogger.lifecycleDispatcher.dispatchPaused(true);
        }
        for (LifecycleCallbackHolder holder : (CopyOnWriteArrayList<LifecycleCallbackHolder>) this.primary) {
            if (onlyRecursive) {
                continue;
            }
            ApiSettings callback = holder.callback;
        }
    }

    /**
     * Runs one network request with at most one retry and returns the response body. Cache
     * validators are sent when a cache entry exists; a 304 returns the cached data and a 2xx
     * returns the body, while other outcomes are sorted into retryable failures and thrown errors.
     */
    public ResponseBody performRequest(ServerRequest request) {
        try {
            String url = request.url;
            long requestStart = SystemClock.elapsedRealtime();
            while (true) {
                HttpResult response = null;
                byte[] responseContents = null;
                IOException exception;
                try {
                    ResponseData cacheEntry = request.cacheEntry;
                    Map map;
                    if (cacheEntry == null) {
                        map = Collections.EMPTY_MAP;
                    } else {
                        // Conditional headers: the cache entry's name goes into If-None-Match, and
                        // its timestamp, when positive, goes into If-Modified-Since as an RFC 1123
                        // date in GMT, so the server can answer 304.
                        HashMap cacheHeaders = new HashMap<>();
                        String etag = cacheEntry.name;
                        if (etag != null) {
                            cacheHeaders.put("If-None-Match", etag);
                        }
                        long lastModified = cacheEntry.timestamp;
                        if (lastModified > 0L) {
                            Locale locale = Locale.US;
                            DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", locale);
                            format.setTimeZone(TimeZone.getTimeZone("GMT"));
                            cacheHeaders.put("If-Modified-Since", format.format(new Date(lastModified)));
                        }
                        map = cacheHeaders;
                    }
                    response = LocalConfigState.createHttpResult(request, map);
                    int statusCode = response.statusCode;
                    List headers = Collections.unmodifiableList((ArrayList) response.headers);
                    if (statusCode == 304) {
                        SystemClock.elapsedRealtime();
                        return ResponseDecoder.notModified(request, headers);
                    }
                    InputStream content = response.content;
                    if (content != null) {
                        // The body is read through the buffer pool in secondary, and a response
                        // without content gets an empty array, so responseContents is non-null
                        // once this point is passed.
                        responseContents = ResponseDecoder.readBytes(content, response.contentLength, (HttpResult) this.secondary);
                    } else {
                        responseContents = new byte[0];
                    }
                    long lifetime = SystemClock.elapsedRealtime() - requestStart;
                    // Requests taking over 3000 ms are logged even when debug logging is off.
                    if (LogConfig.debugEnabled || lifetime > 3000L) {
                        Object size = responseContents != null ? Integer.valueOf(responseContents.length) : "null";
                        Object[] args = new Object[]{request, lifetime, size, statusCode, request.retryPolicy.currentRetryCount};
                        LogConfig.logDebug("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]", args);
                    }
                    if (statusCode < 200 || statusCode > 299) {
                        // Non-2xx status codes are turned into an IOException so that they share
                        // the failure handling below, with response and body already set.
                        throw new IOException();
                    }
                    SystemClock.elapsedRealtime();
                    return new ResponseBody(statusCode, responseContents, false, headers);
                } catch (IOException e) {
                    exception = e;
                }
                ComponentRegistry retryError;
                // Failures are sorted here. A socket timeout retries as "socket"; a malformed URL
                // is logged and returns null; no response at all throws RequestFailure without
                // retrying; 401 and 403 retry as "auth"; other 4xx codes throw
                // ClientErrorException; remaining codes throw ParseError; a response whose body
                // couldn't be read retries as "network".
                if (exception instanceof SocketTimeoutException) {
                    retryError = new ComponentRegistry(2, "socket", new ParseError());
                } else {
                    if (exception instanceof MalformedURLException) {
                        Errors.logError("Bad URL ", url, exception);
                        return null;
                    }
                    if (response == null) {
                        throw new RequestFailure(exception);
                    }
                    int statusCode = response.statusCode;
                    LogConfig.logWarning("Unexpected response code %d for %s", new Object[]{statusCode, url});
                    if (responseContents != null) {
                        List headers = Collections.unmodifiableList((ArrayList) response.headers);
                        SystemClock.elapsedRealtime();
                        ResponseBody networkResponse = new ResponseBody(statusCode, responseContents, false, headers);
                        if (statusCode != 401 && statusCode != 403) {
                            if (statusCode >= 400 && statusCode <= 499) {
                                throw new ClientErrorException(networkResponse);
                            }
                            throw new ParseError(networkResponse);
                        }
                        retryError = new ComponentRegistry(2, "auth", new ParseError(networkResponse));
                    } else {
                        retryError = new ComponentRegistry(2, "network", new ParseError());
                    }
                }
                String logPrefix = (String) retryError.tag;
                RetryState retryPolicy = request.retryPolicy;
                int oldTimeout = retryPolicy.currentTimeout;
                try {
                    RetryTimeoutException error = (RetryTimeoutException) retryError.error;
                    int retryCount = ++retryPolicy.currentRetryCount;
                    // Each retry doubles the timeout, for example from 2500 ms to 5000 ms.
                    // Retrying continues only while the incremented count stays at 1 or below,
                    // which allows one retry when the count starts at 0; after that the stored
                    // error is thrown.
                    retryPolicy.currentTimeout = (int) (oldTimeout * 1.0F) + oldTimeout;
                    if (retryCount > 1) {
                        throw error;
                    }
                } catch (RetryTimeoutException e5) {
                    request.addMarker(logPrefix + "-timeout-giveup [timeout=" + oldTimeout + "]");
                    throw e5;
                }
                request.addMarker(logPrefix + "-retry [timeout=" + oldTimeout + "]");
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable unchanged, checked ones included, without this
            // method declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same parent-first walk as dispatchCreated. Like dispatchPreAttached, it reads
     * logger.host.context, so host must be set.
     */
    public void dispatchAttached(boolean onlyRecursive) {
        FragmentLogger logger = (FragmentLogger) this.secondary;
        HostActivity context = logger.host.context;
        BaseFragment parent = logger.parent;
        if (parent != null) {
            parent.managerLogger.lifecycleDispatcher.dispatchAttached(true);
        }
        for (LifecycleCallbackHolder holder : (CopyOnWriteArrayList<LifecycleCallbackHolder>) this.primary) {
            if (onlyRecursive) {
                continue;
            }
            ApiSettings callback = holder.callback;
        }
    }

    public void dispatchPreCreated(boolean onlyRecursive) {
        BaseFragment parent = ((FragmentLogger) this.secondary).parent;
        if (parent != null) {
            parent.managerLogger.lifecycleDispatcher.dispatchPreCreated(true);
        }
        for (LifecycleCallbackHolder holder : (CopyOnWriteArrayList<LifecycleCallbackHolder>) this.primary) {
            if (onlyRecursive) {
                continue;
            }
            ApiSettings callback = holder.callback;
        }
    }

    public void dispatchResumed(boolean onlyRecursive) {
        BaseFragment parent = ((FragmentLogger) this.secondary).parent;
        if (parent != null) {
            parent.managerLogger.lifecycleDispatcher.dispatchResumed(true);
        }
        for (LifecycleCallbackHolder holder : (CopyOnWriteArrayList<LifecycleCallbackHolder>) this.primary) {
            if (onlyRecursive) {
                continue;
            }
            ApiSettings callback = holder.callback;
        }
    }

    public void dispatchSaveInstanceState(boolean onlyRecursive) {
        BaseFragment parent = ((FragmentLogger) this.secondary).parent;
        if (parent != null) {
            parent.managerLogger.lifecycleDispatcher.dispatchSaveInstanceState(true);
        }
        for (LifecycleCallbackHolder holder : (CopyOnWriteArrayList<LifecycleCallbackHolder>) this.primary) {
            if (onlyRecursive) {
                continue;
            }
            ApiSettings callback = holder.callback;
        }
    }

    public void dispatchStarted(boolean onlyRecursive) {
        BaseFragment parent = ((FragmentLogger) this.secondary).parent;
        if (parent != null) {
            parent.managerLogger.lifecycleDispatcher.dispatchStarted(true);
        }
        for (LifecycleCallbackHolder holder : (CopyOnWriteArrayList<LifecycleCallbackHolder>) this.primary) {
            if (onlyRecursive) {
                continue;
            }
            ApiSettings callback = holder.callback;
        }
    }

    public void dispatchStopped(boolean onlyRecursive) {
        BaseFragment parent = ((FragmentLogger) this.secondary).parent;
        if (parent != null) {
            parent.managerLogger.lifecycleDispatcher.dispatchStopped(true);
        }
        for (LifecycleCallbackHolder holder : (CopyOnWriteArrayList<LifecycleCallbackHolder>) this.primary) {
            if (onlyRecursive) {
                continue;
            }
            ApiSettings callback = holder.callback;
        }
    }

    public void dispatchViewDestroyed(boolean onlyRecursive) {
        BaseFragment parent = ((FragmentLogger) this.secondary).parent;
        if (parent != null) {
            parent.managerLogger.lifecycleDispatcher.dispatchViewDestroyed(true);
        }
        for (LifecycleCallbackHolder holder : (CopyOnWriteArrayList<LifecycleCallbackHolder>) this.primary) {
            if (onlyRecursive) {
                continue;
            }
            ApiSettings callback = holder.callback;
        }
    }

    /**
     * Type 20 delegates to the wrapped task. Type 29 prints the loader manager with the hex
     * identity hashes of itself and of its owner's class. Any other type falls back to
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 20:
                return ((ListenableTask) this.secondary).toString();
            case 29: {
                StringBuilder sb = new StringBuilder(128);
                sb.append("LoaderManager{");
                sb.append(Integer.toHexString(System.identityHashCode(this)));
                sb.append(" in ");
                Class<?> cls = ((SessionSource) this.primary).getClass();
                sb.append(cls.getSimpleName());
                sb.append("{");
                sb.append(Integer.toHexString(System.identityHashCode(cls)));
                sb.append("}}");
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Animator role: true builds a float animator running from 1 to 0, false one running from 0 to
     * 1. secondary stays null, so createAnimator adds no end listener.
     */
    public ExpenseUtils(boolean z) {
        this.type = 22;
        if (z) {
            this.primary = ValueAnimator.ofFloat(1.0f, 0.0f);
        } else {
            this.primary = ValueAnimator.ofFloat(0.0f, 1.0f);
        }
    }

    /**
     * Lets the wrapped task in secondary run only once. Only the call that moves the state from
     * NOT_RUN to STARTED delegates; any later or concurrent call gets an already-completed null
     * future. compareAndSet makes that choice atomic across threads.
     */
    @Override
    public ListenableFuture call() {
        AtomicReference state = (TaskReference) this.primary;
        int flags = TaskReference.flags;
        if (!state.compareAndSet(TaskRunState.NOT_RUN, TaskRunState.STARTED)) {
            ImmediateFuture listenableFuture = ImmediateFuture.NULL_FUTURE;
            return listenableFuture != null ? listenableFuture : new ImmediateFuture();
        }
        return ((ListenableTask) this.secondary).call();
    }

    /**
     * Fetches the owner's LoaderStore from the ModelStore under the default ViewModelProvider key
     * plus the class name, creating it through LoaderStore.FACTORY if absent, so instances built
     * over the same store share one LoaderStore. Classes without a qualified name are rejected.
     */
    public ExpenseUtils(SessionSource owner, ModelStore store) {
        this.type = 29;
        this.primary = owner;
        ViewModelOptions extras = ViewModelOptions.EMPTY;
        ModelProvider provider = new ModelProvider(store, LoaderStore.FACTORY, extras);
        ModelClassRef classRef = ClassRefs.of(LoaderStore.class);
        String name = classRef.getQualifiedName();
        if (name == null) {
            Errors.fail("Local and anonymous classes can not be ViewModels");
            throw null;
        }
        this.secondary = (LoaderStore) provider.get(classRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
    }

    /**
     * Lock role: primary gets the path with ".lck" appended, and lockFile later keeps the open
     * channel in secondary.
     */
    public ExpenseUtils(String str) {
        this.type = 21;
        this.primary = str.concat(".lck");
    }

    /**
     * Lifecycle-dispatch role: primary is the list of callback holders walked by the dispatch
     * methods, and secondary is the FragmentLogger whose parent and host they read.
     */
    public ExpenseUtils(FragmentLogger logger) {
        this.type = 23;
        this.primary = new CopyOnWriteArrayList<>();
        this.secondary = logger;
    }

    /**
     * Network role for performRequest: primary holds the stack that runs requests, and secondary
     * holds a fresh HttpResult passed to readBytes as its buffer pool.
     */
    public ExpenseUtils(LocalConfigState stack) {
        this.type = 7;
        HttpResult pool = new HttpResult();
        this.primary = stack;
        this.secondary = pool;
    }

    /**
     * Writes the loaders of the LoaderStore as a dump with three indent levels: the given prefix,
     * the prefix plus four spaces, and the prefix plus six. Nothing is printed when there are no
     * loaders, and the optional lines for started/changed, abandoned/reset, tasks and callbacks
     * appear only when set.
     */
    public void dumpLoaders(String str, PrintWriter printWriter) {
        LoaderStore store = (LoaderStore) this.secondary;
        if (store.loaders.size > 0) {
            printWriter.print(str);
            printWriter.println("Loaders:");
            String str2 = str.concat("    ");
            for (int i = 0; i < store.loaders.size; i++) {
                LoaderInfo info = (LoaderInfo) store.loaders.valueAt(i);
                printWriter.print(str);
                printWriter.print("  #");
                printWriter.print(store.loaders.keys[i]);
                printWriter.print(": ");
                printWriter.println(info.toString());
                printWriter.print(str2);
                printWriter.print("mId=");
                printWriter.print(0);
                printWriter.print(" mArgs=");
                printWriter.println((Object) null);
                printWriter.print(str2);
                printWriter.print("mLoader=");
                printWriter.println(info.loader);
                AsyncLoader asyncLoader = info.loader;
                String str3 = str2.concat("  ");
                printWriter.print(str3);
                printWriter.print("mId=");
                printWriter.print(0);
                printWriter.print(" mListener=");
                printWriter.println(asyncLoader.listener);
                if (asyncLoader.started || asyncLoader.contentChanged) {
                    printWriter.print(str3);
                    printWriter.print("mStarted=");
                    printWriter.print(asyncLoader.started);
                    printWriter.print(" mContentChanged=");
                    printWriter.print(asyncLoader.contentChanged);
                    printWriter.print(" mProcessingChange=");
                    printWriter.println(false);
                }
                if (asyncLoader.abandoned || asyncLoader.reset) {
                    printWriter.print(str3);
                    printWriter.print("mAbandoned=");
                    printWriter.print(asyncLoader.abandoned);
                    printWriter.print(" mReset=");
                    printWriter.println(asyncLoader.reset);
                }
                if (asyncLoader.task != null) {
                    printWriter.print(str3);
                    printWriter.print("mTask=");
                    printWriter.print(asyncLoader.task);
                    printWriter.print(" waiting=");
                    printWriter.println(false);
                }
                if (asyncLoader.cancellingTask != null) {
                    printWriter.print(str3);
                    printWriter.print("mCancellingTask=");
                    printWriter.print(asyncLoader.cancellingTask);
                    printWriter.print(" waiting=");
                    printWriter.println(false);
                }
                if (info.callbacks != null) {
                    printWriter.print(str2);
                    printWriter.print("mCallbacks=");
                    printWriter.println(info.callbacks);
                    CallbackResult callbacks = info.callbacks;
                    String str4 = str2.concat("  ");
                    printWriter.print(str4);
                    printWriter.print("mDeliveredData=");
                    printWriter.println(callbacks.deliveredData);
                }
                printWriter.print(str2);
                printWriter.print("mData=");
                Object obj = null;
                Object data = info.data;
                // The UNSET marker prints as null, and real data prints as its class's simple name
                // with a hex identity hash rather than through its own toString.
                if (data != FragmentHost.UNSET) {
                    obj = data;
                }
                StringBuilder sb = new StringBuilder(64);
                if (obj == null) {
                    sb.append("null");
                } else {
                    Class<?> cls = obj.getClass();
                    sb.append(cls.getSimpleName());
                    sb.append("{");
                    sb.append(Integer.toHexString(System.identityHashCode(cls)));
                    sb.append("}");
                }
                printWriter.println(sb.toString());
                printWriter.print(str2);
                printWriter.print("mStarted=");
                printWriter.println(info.started > 0);
            }
        }
    }

    /**
     * Clamps the month index to 0–11 as getShortMonthName does, so bad digits give January or
     * December instead of an index error.
     */
    public String getMonthName(String date) {
        Context context = (Context) this.primary;
        String[] months = context.getResources().getStringArray(R.array.months);
        int month = parseIntSafe(date.substring(3, 5)) - 1;
        if (month < 0) month = 0;
        else if (month > 11) month = 11;
        return months[month];
    }

    /**
     * Generic role: the caller supplies the type code and both objects directly.
     */
    public ExpenseUtils(int i, Object obj, Object obj2) {
        this.type = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Builds one label per distinct week by running formatWeekRange on every day of the year and
     * keeping labels not seen yet. The first label is therefore the week containing the year's
     * first day, which can start in the previous December. The size check sits after the add and
     * ends only the current month's day loop once 52 labels exist.
     */
    public ArrayList buildWeekLabels(int year) {
        ArrayList labels = new ArrayList();
        Calendar calendar = Calendar.getInstance(Locale.US);
        for (int m = 0; m < 12; m++) {
            // Day 1 is set before getActualMaximum so that the month length is that of month m,
            // not of a month the current day would overflow into.
            calendar.set(year, m, 1);
            int monthEndDay = calendar.getActualMaximum(5);
            for (int d = 1; d <= monthEndDay; d++) {
                calendar.set(year, m, d);
                String dayStr = padTwoDigits(d);
                String monthStr = padTwoDigits(m + 1);
                String key = dayStr + "/" + monthStr + "/" + year;
                String label = formatWeekRange(key);
                if (!labels.contains(label)) {
                    labels.add(label);
                }
                if (labels.size() >= 52) break;
            }
        }
        // One particular year drops its first label, in step with the one-week shift weekOfYear
        // applies to that same year.
        if (year == 2017) {
            labels.remove(0);
        }
        return labels;
    }

    /**
     * With account_selection 3, only the option whose label equals the localized all-accounts
     * string is marked selected; in other modes the flags from getAccountOptions are kept.
     */
    public ArrayList getAccountsWithSelection(DatabaseHelper databaseHelper) {
        int mode = ((SharedPreferences) this.secondary).getInt("account_selection", 1);
        ArrayList list = databaseHelper.getAccountOptions(true, true);
        if (mode == 3 && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                AccountItem item = (AccountItem) list.get(i);
                item.selected = item.label.equals(((Context) this.primary).getString(R.string.account_all));
            }
        }
        return list;
    }

    /**
     * In all-accounts mode (3), the localized all-accounts label is shown in place of the stored
     * selection.
     */
    public String getAccountLabel(DatabaseHelper databaseHelper) {
        String name = databaseHelper.getSelectedAccount();
        if (((SharedPreferences) this.secondary).getInt("account_selection", 1) == 3) {
            return ((Context) this.primary).getString(R.string.account_all);
        }
        return name;
    }

    /**
     * Returns a mutable copy of the resource array, which formatWeekRange relies on when it
     * overwrites entries with short names.
     */
    public ArrayList getStringArray(int stringArrayRes) {
        String[] values = ((Context) this.primary).getResources().getStringArray(stringArrayRes);
        ArrayList arrayList = new ArrayList();
        Collections.addAll(arrayList, values);
        return arrayList;
    }

    /**
     * Multiplies out a partial point (xyz plus t) into the full coordinates of the given point.
     */
    public static void fromPartial(ExpenseUtils point, ApiSettings partial) {
        ImportHolder xyz = (ImportHolder) point.primary;
        long[] x = (long[]) xyz.first;
        ImportHolder partialXyz = (ImportHolder) partial.primary;
        long[] partialX = (long[]) partialXyz.first;
        long[] partialT = (long[]) partial.secondary;
        // The four calls pair the partial coordinates as X·T, Y·Z, Z·T and X·Y, with the point's
        // x, y and z arrays and its t array (point.secondary) as the first argument of each.
        FieldMath.multiply(x, partialX, partialT);
        long[] y = (long[]) xyz.second;
        long[] partialY = (long[]) partialXyz.second;
        long[] partialZ = (long[]) partialXyz.third;
        FieldMath.multiply(y, partialY, partialZ);
        FieldMath.multiply((long[]) xyz.third, partialZ, partialT);
        FieldMath.multiply((long[]) point.secondary, (long[]) partialXyz.first, (long[]) partialXyz.second);
    }

    /**
     * Two int values placed at positions 0 and 1.
     */
    public ExpenseUtils(int i2, int i3) {
        this.type = 25;
        this.primary = new int[] {i2, i3};
        this.secondary = new float[] {0.0f, 1.0f};
    }

    /**
     * Builds parallel int and float arrays from two lists. The size comes from the first list, so
     * the second must be at least as long, and a null element throws NullPointerException on
     * unboxing.
     */
    public ExpenseUtils(ArrayList arrayList, ArrayList arrayList2) {
        this.type = 25;
        int size = arrayList.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.primary)[i] = ((Integer) arrayList.get(i)).intValue();
            ((float[]) this.secondary)[i] = ((Float) arrayList2.get(i)).floatValue();
        }
    }

    /**
     * Three int values at evenly spaced positions 0, 0.5 and 1.
     */
    public ExpenseUtils(int i, int i2, int i3) {
        this.type = 25;
        this.primary = new int[] {i, i2, i3};
        this.secondary = new float[] {0.0f, 0.5f, 1.0f};
    }

    /**
     * Attaches a DigitTextWatcher and gives the EditText a shared EditableFactory. The factory is
     * created once under EditableFactory.LOCK, with a second null check inside the lock so that
     * concurrent first calls build only one. The reflective lookup of DynamicLayout's
     * ChangeWatcher class may fail, and the factory is still installed without it.
     */
    public ExpenseUtils(EditText editText) {
        this.type = 18;
        this.primary = editText;
        DigitTextWatcher digitTextWatcher = new DigitTextWatcher(editText);
        this.secondary = digitTextWatcher;
        editText.addTextChangedListener(digitTextWatcher);
        if (EditableFactory.instance == null) {
            Object lock = EditableFactory.LOCK;
            synchronized (lock) {
                if (EditableFactory.instance == null) {
                    EditableFactory editableFactory = new EditableFactory();
                    try {
                        EditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EditableFactory.class.getClassLoader());
                    } catch (Throwable unused) {
                        // The watcher class is optional
                    }
                    EditableFactory.instance = editableFactory;
                }
            }
        }
        editText.setEditableFactory(EditableFactory.instance);
    }

    @Override
    public void onBillingSetupFinished(ConfigItem result) {
        ActivityStore store = (ActivityStore) this.secondary;
        store.connecting = false;
        // Nothing is touched on a finishing or destroyed activity. connecting is still cleared
        // so a later request can reconnect.
        if (!store.isFinishing() && !store.isDestroyed()) {
            // Response code 0 means setup succeeded: the flag is set and the pending request in
            // primary runs right away. Any other code clears queryingOwned and posts
            // ConnectRunnable to the UI thread.
            if (result.responseCode == 0) {
                store.billingConnected = true;
                Log.i("BILLING_LIBRARY", "BillingClient is ready.");
                ((Runnable) this.primary).run();
                return;
            }
            store.queryingOwned = false;
            store.runOnUiThread(new ConnectRunnable(store, 8));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Clears all three connection flags so the next request sees no connection and starts a
        // new one.
        ActivityStore store = (ActivityStore) this.secondary;
        store.billingConnected = false;
        store.connecting = false;
        store.queryingOwned = false;
        Log.i("BILLING_LIBRARY",
                "Try to restart the connection on the next request to Google Play by calling the startConnection() method.");
    }

    /**
     * Builds a multi-line device report. The package line names the license package when either
     * the license flag or the pro flag is set. The country comes from the configuration locale on
     * tablets and from the SIM elsewhere, and is empty when there is no telephony service.
     */
    public String getDeviceInfo() {
        Context context = (Context) this.primary;
        SharedPreferences preferences = (SharedPreferences) this.secondary;
        String packageName = !preferences.getBoolean("daily_expenses_license", false) && !preferences.getBoolean("is_pro", false)
                ? "mic.app.gastosdiarios" : "mic.app.gastosdiarios_licencia";
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        String simCountry = telephonyManager != null ? telephonyManager.getSimCountryIso() : "";
        String country = context.getResources().getBoolean(R.bool.isTablet)
                ? context.getResources().getConfiguration().locale.getCountry() : simCountry;
        StringBuilder builder = new StringBuilder("Device: ");
        builder.append(Build.DEVICE);
        builder.append("\nModel: ");
        builder.append(Build.MODEL);
        builder.append("\nID: ");
        builder.append(Build.ID);
        builder.append("\nDisplay: ");
        builder.append(Build.DISPLAY);
        builder.append("\nAndroid: ");
        StringUtils2.appendAll(builder, Build.VERSION.RELEASE, "\nCountry: ", country, "\nPackage: ");
        return builder.append(packageName).toString();
    }

    /**
     * Request code 0 means every intent built here that matches by filter shares one
     * PendingIntent. The flags 201326592 are FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT, so the latest
     * extras replace older ones and the receiving app can't alter the intent.
     */
    public PendingIntent createPendingIntent(Intent intent) {
        return PendingIntent.getActivity((Context) this.primary, 0, intent, 201326592);
    }

    public boolean isTablet() {
        return ((Context) this.primary).getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * Opens the ".lck" file and takes an exclusive lock on it, once.
     */
    public void lockFile() throws IOException {
        // Takes the lock only once per instance, since a channel already held in secondary skips
        // everything. FileChannel.lock blocks until the exclusive lock is granted, and the lock
        // lasts as long as the channel stays open. On any failure the channel is closed, secondary
        // is reset to null so a later call can try again, and the error is reported with its
        // cause.
        String path = (String) this.primary;
        if ((FileChannel) this.secondary == null) {
            try {
                File file = new File(path);
                File parentFile = file.getParentFile();
                // Missing parent directories are created first, since FileOutputStream cannot
                // create them.
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileChannel channel = new FileOutputStream(file).getChannel();
                this.secondary = channel;
                if (channel != null) {
                    channel.lock();
                }
            } catch (Throwable e) {
                AbstractInterruptibleChannel channel = (FileChannel) this.secondary;
                if (channel != null) {
                    channel.close();
                }
                this.secondary = null;
                ErrorReporter2.errorWithCause(StringUtils2.surround("Unable to lock file: '", path, "'."), e);
            }
        }
    }

    /**
     * Erasure turns the cast to T into a no-op, so any Throwable, checked or not, leaves without
     * being declared. The RuntimeException return type lets callers write throw sneakyThrow(t), so
     * the compiler treats that path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The colour scheme in use, as ThemeHelper names it. */
    public String getSettings() {
        // Reads color_app with ThemeHelper.defaultStyle as the fallback, while getTheme reads the
        // same key with "light_black" as its fallback.
        return getStorePreferences().getString("color_app", ThemeHelper.defaultStyle);
    }

    /** The subjects a message to support can be about. */
    public ArrayList getListItems() {
        return getStringArray(R.array.contact_subjects);
    }

    public String getEmailSubject() {
        // Produces the same text as getSubject: the app name, a space and the version name.
        return ((Context) this.primary).getString(R.string.app_name) + " " + getVersionName();
    }

    public String getEmailFooter() {
        // The version name on the first line, followed by the device report from getDeviceInfo.
        return getVersionName() + "\n" + getDeviceInfo();
    }

    /** Closes the database so that a backup can replace its file. */
    public void run() {
        new DatabaseHelper((Context) this.primary).close();
    }

    public SharedPreferences getPreferences() {
        // Returns the same store_values preferences as getStorePreferences.
        return getStorePreferences();
    }

    // The colour theme name, as ThemeHelper reads it.
    public String getTheme() {
        return getStorePreferences().getString("color_app", "light_black");
    }

    // Today, as the period an empty report subtitle stands for.
    public static String currentPeriod() {
        return todayDate();
    }

    // Month name and year of a dd/MM/yyyy date.
    public String describePeriod(String date) {
        // A date that isn't exactly ten characters long shows year 0, as parseYear returns for
        // such input.
        return getMonthName(date) + " " + parseYear(date);
    }
}
