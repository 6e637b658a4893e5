package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

/**
 * Notification builder under its shrunk name: the caller fills title (e), text (f), tap intent
 * (g), large icon (h) and the template notification (p), then a() builds it with
 * NotificationCompat.Builder.
 */
public final class NotificationBuilder {
    private static final int MAX_TEXT_LENGTH = 5 * 1024;

    public final Context a;
    private final String channelId;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public IconCompat h;
    public final Notification p = new Notification();

    public NotificationBuilder(Context context, String channelId) {
        this.a = context;
        this.channelId = channelId;
    }

    /** Cuts text longer than the limit notifications accept. */
    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > MAX_TEXT_LENGTH) {
            return text.subSequence(0, MAX_TEXT_LENGTH);
        }
        return text;
    }

    public Notification a() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(a, channelId)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setSmallIcon(p.icon)
                .setVibrate(p.vibrate)
                .setLights(p.ledARGB, p.ledOnMS, p.ledOffMS);
        if (p.sound != null) {
            builder.setSound(p.sound);
        }
        if (h != null) {
            builder.setLargeIcon(h.getBitmap());
        }
        Notification notification = builder.build();
        notification.flags |= p.flags;
        if (p.audioAttributes != null) {
            notification.audioAttributes = p.audioAttributes;
        }
        return notification;
    }
}
