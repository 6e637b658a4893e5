/*
 * Builds the reminder notification channel, with one helper per option. Each helper sets a fixed
 * value, whatever the caller wants.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The app's reminder channel; its id is the one the reminder notifications are posted on. */
public final class NotificationChannels {
    public static final String CHANNEL_ID = "mic.app.gastosdiarios";

    private NotificationChannels() {
    }

    public static NotificationChannel createChannel(String name) {
        // Every channel made here gets the same CHANNEL_ID, with default importance.
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void setShowBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void setBypassDnd(NotificationChannel channel) {
        // Passes false, so the channel does not bypass Do Not Disturb.
        channel.setBypassDnd(false);
    }
}
