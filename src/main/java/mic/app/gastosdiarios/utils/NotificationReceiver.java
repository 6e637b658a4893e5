/*
 * Posts a daily reminder notification when the alarm broadcast arrives, then sets the alarm again
 * for the next day. onReceive reads the store preferences and returns at once if reminders are
 * off. Otherwise it picks one of ten localized messages by an index kept in preferences and builds
 * a notification whose tap opens the add-records screen. scheduleNotification reads the stored
 * hour and minute and passes them to ReminderScheduler. It uses the context and preferences
 * fields, so it only works after onReceive has set them.
 */
package mic.app.gastosdiarios.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityAddRecords;

import unnamed.ExpenseUtils;
import unnamed.ReminderScheduler;
import unnamed.AudioAttributesHelper;
import unnamed.NotificationBuilder;
import unnamed.DrawStyleBase;

public class NotificationReceiver extends BroadcastReceiver {

    /**
     * Both fields are filled at the start of onReceive and read later by scheduleNotification; on
     * a fresh instance they are still null.
     */
    public SharedPreferences preferences;
    public Context context;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Initialize
        ExpenseUtils expenseUtils = new ExpenseUtils(context, 24);
        this.context = context;

        // Init preferences
        preferences = expenseUtils.getStorePreferences();

        // Get data from preferences
        boolean enabled = preferences.getBoolean("notifications_enabled", false);
        // With reminders switched off the method returns before any scheduling, so no further
        // alarm is set from here.
        if (!enabled) {
            return;
        }

        // Check Notification Permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int hasNotificationPermission = DrawStyleBase.d(context, android.Manifest.permission.POST_NOTIFICATIONS);
            // Any result other than 0 skips the post but still reschedules, so the reminder is
            // tried again at the next alarm.
            if (hasNotificationPermission != 0) {
                scheduleNotification();
                return;
            }
        }

        // Get last message index
        int index = preferences.getInt("notification_message", 0);

        // Notification messages
        ArrayList<String> notification_messages = new ArrayList<>();
        // The order of these ten entries matters because the stored index picks one of them. The
        // index must stay within 0 to 9, which the wrap-around near the end of the method keeps.
        notification_messages.add(this.context.getString(R.string.notification_message_01));
        notification_messages.add(this.context.getString(R.string.notification_message_02));
        notification_messages.add(this.context.getString(R.string.notification_message_03));
        notification_messages.add(this.context.getString(R.string.notification_message_04));
        notification_messages.add(this.context.getString(R.string.notification_message_05));
        notification_messages.add(this.context.getString(R.string.notification_message_06));
        notification_messages.add(this.context.getString(R.string.notification_message_07));
        notification_messages.add(this.context.getString(R.string.notification_message_08));
        notification_messages.add(this.context.getString(R.string.notification_message_09));
        notification_messages.add(this.context.getString(R.string.notification_message_10));

        Bitmap myLargeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification);
        Uri myUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The pending intent built by expenseUtils makes a tap on the notification open
        // ActivityAddRecords.
        PendingIntent myPendingIntent = expenseUtils.createPendingIntent(new Intent(context, ActivityAddRecords.class));

        NotificationBuilder builder = new NotificationBuilder(context, "mic.app.gastosdiarios");
        builder.g = myPendingIntent;
        builder.e = NotificationBuilder.b(context.getString(R.string.app_name));
        builder.f = NotificationBuilder.b(notification_messages.get(index));

        // Large icon, scaled down where older versions limit its size
        IconCompat largeIcon;
        // BitmapFactory.decodeResource returns null when the resource can't be decoded as a
        // bitmap, and then no large icon is set.
        if (myLargeIcon == null) {
            largeIcon = null;
        } else {
            if (Build.VERSION.SDK_INT < 27) {
                Resources resources = builder.a.getResources();
                int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (myLargeIcon.getWidth() > maxWidth || myLargeIcon.getHeight() > maxHeight) {
                    // Taking the smaller ratio keeps the aspect and fits both limits, and the
                    // result is rounded up. For example, a 256x128 icon against 64x64 limits gives
                    // min(0.25, 0.5) = 0.25 and a 64x32 bitmap. Math.max(1, ...) avoids dividing
                    // by a zero size.
                    double scale = Math.min((double) maxWidth / Math.max(1, myLargeIcon.getWidth()),
                            (double) maxHeight / Math.max(1, myLargeIcon.getHeight()));
                    myLargeIcon = Bitmap.createScaledBitmap(myLargeIcon, (int) Math.ceil(myLargeIcon.getWidth() * scale),
                            (int) Math.ceil(myLargeIcon.getHeight() * scale), true);
                }
            }
            largeIcon = IconCompat.createWithBitmap(myLargeIcon);
        }
        builder.h = largeIcon;

        Notification template = builder.p;
        template.icon = R.drawable.ic_notification;
        // The vibration pattern alternates off and on times in milliseconds, starting with a
        // one-second wait. The LED blinks red for three seconds on and three seconds off.
        template.vibrate = new long[]{1000, 1000, 1000, 1000, 1000};
        template.ledARGB = 0xFFFF0000;
        template.ledOnMS = 3000;
        template.ledOffMS = 3000;
        // Clearing and then setting the bit leaves FLAG_SHOW_LIGHTS on whatever its earlier state,
        // and the LED fields above rely on that flag.
        template.flags = (template.flags & ~Notification.FLAG_SHOW_LIGHTS) | Notification.FLAG_SHOW_LIGHTS;
        template.sound = myUri;
        template.audioStreamType = -1;
        template.audioAttributes = AudioAttributesHelper.a(AudioAttributesHelper.d(AudioAttributesHelper.c(AudioAttributesHelper.b(), 4), 5));
        Notification notification = builder.a();
        // The flag is added to the built notification so that a tap dismisses it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // A fixed id of 0 makes each new reminder replace the previous one if it is still
            // showing, rather than stacking.
            notificationManager.notify(0, notification);
        }

        // Update notification message
        index = (index + 1) < 10 ? index + 1 : 0;
        preferences.edit().putInt("notification_message", index).apply();

        // Setting the alarm again after each post keeps the reminder repeating from one day to the
        // next.
        scheduleNotification();
    }

    public final void scheduleNotification() {
        // The defaults of 20 and 30 give a time of 20:30 when no time has been stored.
        int hour = preferences.getInt("notification_hours", 20);
        int minutes = preferences.getInt("notification_minutes", 30);
        // Schedule notifications
        new ReminderScheduler(context, false).scheduleDailyAlarm(hour, minutes);
    }
}
