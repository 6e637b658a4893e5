/*
 * Shares four untyped fields among unrelated roles, and the constructor used decides what they
 * hold. Depending on the constructor, they keep an AlarmManager with a Context for a daily
 * reminder broadcast, a VIEW Intent for a browser custom-tab launch, a preference key with a
 * lazily loaded string, a progress dialog, or buffers, locks and configuration holders. Each
 * instance method casts the fields to the types its matching constructor stored, so it throws
 * ClassCastException on an instance built another way. scheduleDailyAlarm needs the (Context,
 * boolean) constructor. buildCustomTabIntent needs the default or the ImportHolder one. The
 * stored-value pair needs the (PreferencesProvider, String) one.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.utils.NotificationReceiver;

public final class ReminderScheduler {

    /**
     * The meaning of these fields depends on the constructor; only holder is final, and it is set
     * once by every constructor.
     */
    public final Object holder;
    public Object value;
    public Object config;
    public boolean flag;

    /**
     * Mode 2 sets up a lock object with two lists. Mode 8 sets up a list, the standard
     * configuration and a map. Any other mode sets up a VIEW intent for custom tabs. In that last
     * case config stays null until buildCustomTabIntent fills it on API 34 and later.
     */
    public ReminderScheduler(int i, boolean z) {
        switch (i) {
            case 2:
                this.holder = new Object();
                this.value = new ArrayList<>();
                this.config = new ArrayList<>();
                this.flag = true;
                return;
            case 8: {
                this.holder = new ArrayList<>();
                // In FIPS-only mode value stays null instead of the standard configuration.
                boolean active = com.google.crypto.tink.config.internal.TinkFipsUtil.useOnlyFips();
                DefaultConfig defaultConfig = null;
                if (!active) {
                    try {
                        // Keeps the checked exception reachable for the catch below.
                        if (false) {
                            throw (GeneralSecurityException) null;
                        }
                        defaultConfig = DefaultConfigs.STANDARD;
                    } catch (GeneralSecurityException e) {
                        ThrowHelper.rethrow(e);
                        throw null;
                    }
                }
                this.value = defaultConfig;
                this.config = new HashMap<>();
                this.flag = false;
                return;
            }
            default:
                this.holder = new Intent("android.intent.action.VIEW");
                this.value = new LocalConfigState(2);
                this.flag = true;
                return;
        }
    }

    /**
     * Splits milliseconds into whole days, hours, minutes and seconds, dropping leftover
     * milliseconds. Example: 90061000 ms is 1 day (86400000) with 3661000 left, which is 1 hour
     * with 61000 left, which is 1 minute and 1 second. Negative input is reported and gives null.
     * Zero gives all zeros.
     */
    public static String formatDuration(long l) {
        if (l < 0) {
            Errors.report("Duration must be greater than zero!");
            return null;
        }
        long day = TimeUnit.MILLISECONDS.toDays(l);
        long millis = l - TimeUnit.DAYS.toMillis(day);
        long hours = millis / 3600000;
        long minutes = millis - TimeUnit.HOURS.toMillis(hours);
        long millis2 = minutes / 60000;
        long seconds = (minutes - TimeUnit.MINUTES.toMillis(millis2)) / 1000;
        return TextBuilder.appendAndFinish(new StringBuilder().append(day).append(" Days ").append(hours).append(" Hours ").append(millis2).append(" Minutes "), seconds, " Seconds");
    }

    /**
     * Shows the progress dialog at once, during construction, and makes it impossible to cancel.
     * The caller must dismiss it through holder.
     */
    public ReminderScheduler(Context context) {
        this.flag = true;
        this.value = context;
        this.config = new ExpenseUtils(context, 24);
        this.holder = ProgressDialog.show(context, context.getString(R.string.dialog_progress), context.getString(R.string.message_progress_05));
        ((Dialog) this.holder).setCancelable(false);
    }

    /**
     * Fills the VIEW intent in holder and returns it in an ExpenseUtils, together with an options
     * bundle. The bundle is non-null on API 34 and later, or when config already holds
     * ActivityOptions.
     */
    public final ExpenseUtils buildCustomTabIntent() {
        Bundle bundle;
        Intent intent = (Intent) this.holder;
        // A null session binder is added only when no session is present, so an ImportHolder
        // session is kept.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle2 = new Bundle();
            bundle2.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle2);
        }
        // flag is true from both intent-building constructors, so instant apps are enabled unless
        // flag is changed.
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.flag);
        ((LocalConfigState) this.value).getClass();
        Bundle bundle3 = new Bundle();
        intent.putExtras(bundle3);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        String languages = LocaleHeaders.acceptLanguage();
        if (!TextUtils.isEmpty(languages)) {
            // An existing headers bundle is reused, and an Accept-Language value already there
            // wins over the locale-derived one. An empty language string adds no header at all.
            if (!intent.hasExtra("com.android.browser.headers")) {
                bundle = new Bundle();
            } else {
                bundle = intent.getBundleExtra("com.android.browser.headers");
            }
            if (!bundle.containsKey("Accept-Language")) {
                bundle.putString("Accept-Language", languages);
                intent.putExtra("com.android.browser.headers", bundle);
            }
        }
        if (Build.VERSION.SDK_INT >= 34) {
            // ActivityOptions are created lazily and then kept in config, so repeated calls reuse
            // and reconfigure the same object.
            if (this.config == null) {
                this.config = ActivityOptionsFactory.create();
            }
            ActivityOptionsApi34.configure((ActivityOptions) this.config, false);
        }
        ActivityOptions options = (ActivityOptions) this.config;
        if (options != null) {
            bundle3 = options.toBundle();
        } else {
            bundle3 = null;
        }
        return new ExpenseUtils(13, intent, bundle3);
    }

    /**
     * Schedules the NOTIFICATION_ALARM broadcast for the next hour:minute (second 0) and returns
     * whether that broadcast is now registered. Example: called at 21:00 with 20:30 gives tomorrow
     * 20:30 with the "tomorrow" label. Called at 08:00 with 20:30 gives today.
     */
    public final boolean scheduleDailyAlarm(int i, int i2) {
        Calendar c = Calendar.getInstance();
        long currentTimeMillis = System.currentTimeMillis();
        c.setTimeInMillis(currentTimeMillis);
        // Milliseconds are kept from the current time, so the target carries the same sub-second
        // offset as now.
        c.set(Calendar.HOUR_OF_DAY, i);
        c.set(Calendar.MINUTE, i2);
        c.set(Calendar.SECOND, 0);
        long timeInMillis = c.getTimeInMillis();
        String string = ((Context) this.value).getString(R.string.today);
        // Strictly earlier only: a target equal to now stays today.
        if (timeInMillis < currentTimeMillis) {
            c.add(Calendar.DAY_OF_YEAR, 1);
            string = ((Context) this.value).getString(R.string.tomorrow);
            timeInMillis = c.getTimeInMillis();
        }
        long j = timeInMillis - currentTimeMillis;
        // formatDuration of an absolute time counts from the epoch, so these logs show days since
        // 1970 rather than a clock time.
        Log.i("NOTIFICATIONS", StringUtils2.newBuilderWithLong(currentTimeMillis, "now: ", " = ").append(formatDuration(currentTimeMillis)).toString());
        Log.i("NOTIFICATIONS", "calendar: " + timeInMillis + " = " + formatDuration(timeInMillis));
        Log.i("NOTIFICATIONS", StringUtils2.newBuilderWithLong(j, "alarm: ", " = ").append(formatDuration(j)).toString());
        Intent intent = new Intent((Context) this.value, NotificationReceiver.class);
        intent.setAction("NOTIFICATION_ALARM");
        ((AlarmManager) this.holder).setWindow(0, timeInMillis, 1800000, PendingIntent.getBroadcast((Context) this.value, 0, intent, 201326592));
        ExpenseUtils expenseUtils = (ExpenseUtils) this.config;
        Intent checkIntent = new Intent((Context) this.value, NotificationReceiver.class);
        checkIntent.setAction("NOTIFICATION_ALARM");
        // Only looks up an already scheduled alarm without creating one.
        if (PendingIntent.getBroadcast((Context) this.value, 0, checkIntent, 603979776) != null) {
            StringBuilder n = ExceptionFactory.builderOf(string, " ");
            int day = c.get(Calendar.DAY_OF_MONTH);
            // Calendar.MONTH counts from 0, hence the +1. The date reads as day/month/year,
            // followed by the hour and minute.
            int month = c.get(Calendar.MONTH) + 1;
            int year = c.get(Calendar.YEAR);
            expenseUtils.getClass();
            n.append(ExpenseUtils.padTwoDigits(day) + "/" + ExpenseUtils.padTwoDigits(month) + "/" + year);
            n.append("\n");
            n.append(ExpenseUtils.padTwoDigits(c.get(Calendar.HOUR_OF_DAY)));
            n.append(":");
            n.append(ExpenseUtils.padTwoDigits(c.get(Calendar.MINUTE)));
            n.append(" ");
            ResourceText.appendString((Context) this.value, R.string.hrs, n, "\n\n");
            n.append(((Context) this.value).getString(R.string.notification_inexact_alarm_message));
            String sb2 = n.toString();
            // The information dialog appears only when the constructor's flag was true. The
            // message is logged either way.
            if (this.flag) {
                new DialogHelper((Context) this.value).showDialog(R.string.notifications_enabled, R.layout.dialog_information, sb2);
            }
            Log.i("NOTIFICATIONS", sb2);
        } else {
            Log.i("NOTIFICATIONS", "Alarm is not active!");
        }
        Intent resultIntent = new Intent((Context) this.value, NotificationReceiver.class);
        resultIntent.setAction("NOTIFICATION_ALARM");
        // The broadcast is looked up again instead of reusing the earlier check, so the result
        // reflects the state after the logging and dialog.
        return PendingIntent.getBroadcast((Context) this.value, 0, resultIntent, 603979776) != null;
    }

    /**
     * Reads the preference named by holder only on the first call. flag marks it as loaded, so a
     * missing key caches null and is not read again.
     */
    public final String getStoredValue() {
        if (!this.flag) {
            this.flag = true;
            this.value = ((PreferencesProvider) this.config).getPreferences().getString((String) this.holder, null);
        }
        return (String) this.value;
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background. The
     * cached value is replaced directly.
     */
    public final void setStoredValue(String s) {
        SharedPreferences.Editor edit = ((PreferencesProvider) this.config).getPreferences().edit();
        edit.putString((String) this.holder, s);
        edit.apply();
        this.value = s;
    }

    public ReminderScheduler(Object obj, ResponseData response) {
        this.flag = false;
        this.holder = obj;
        this.value = response;
        this.config = null;
    }

    public ReminderScheduler(ConfigSource n) {
        this.flag = false;
        this.holder = null;
        this.value = null;
        this.config = n;
    }

    /**
     * The chunk buffer holds 8192 units when z is true and 1024 otherwise. It starts unmarked
     * inside the markable reference, and value starts as an empty AtomicReference.
     */
    public ReminderScheduler(FileStore fileStore, boolean z) {
        this.config = fileStore;
        this.value = new AtomicReference((Object) null);
        this.flag = z;
        this.holder = new AtomicMarkableReference(new ChunkBuffer(z ? 8192 : 1024), false);
    }

    /**
     * Builds a lock with two parallel arrays of length i, one of longs and one of booleans. A
     * negative i throws NegativeArraySizeException.
     */
    public ReminderScheduler(int i) {
        this.holder = new ReentrantLock();
        this.value = new long[i];
        this.config = new boolean[i];
    }

    public ReminderScheduler(RewardedAccess access, ConfigRecord record, ConfigItem[] items, boolean z) {
        this.config = access;
        this.holder = record;
        this.value = items;
        this.flag = z;
    }

    /**
     * With a connection, the intent is bound to the connected component's package and carries its
     * session binder. With null, it stays a plain VIEW intent.
     */
    public ReminderScheduler(ImportHolder connection) {
        this.holder = new Intent("android.intent.action.VIEW");
        this.value = new LocalConfigState(2);
        this.flag = true;
        if (connection != null) {
            ((Intent) this.holder).setPackage(((ComponentName) connection.componentName).getPackageName());
            SessionBinder session = (SessionBinder) connection.session;
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", session);
            ((Intent) this.holder).putExtras(bundle);
        }
    }

    /**
     * holder is the system AlarmManager. z becomes flag, which decides whether scheduleDailyAlarm
     * shows its confirmation dialog.
     */
    public ReminderScheduler(Context context, boolean z) {
        this.holder = (AlarmManager) context.getSystemService("alarm");
        this.value = context;
        this.config = new ExpenseUtils(context, 24);
        this.flag = z;
    }

    /** The database reset's holder (DatabaseResetTask): its progress dialog, the context and the result flag. */
    public ReminderScheduler(Context context, ProgressDialog progress) {
        // flag starts true here; this is the result flag named in the comment above.
        this.holder = progress;
        this.value = context;
        this.config = new ExpenseUtils(context, 24);
        this.flag = true;
    }

    /**
     * The key is validated before it is stored. flag stays false, so the first getStoredValue call
     * reads the preference.
     */
    public ReminderScheduler(PreferencesProvider store, String str) {
        this.config = store;
        KeyCodeConverter.validate(str);
        this.holder = str;
    }
}
