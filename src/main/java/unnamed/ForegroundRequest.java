package unnamed;

/** A request to run work in the foreground with a notification. */
public final class ForegroundRequest {
    public final int notificationId;
    public final android.app.Notification notification;

    public ForegroundRequest(int notificationId, android.app.Notification notification) {
        this.notificationId = notificationId;
        this.notification = notification;
    }
}
