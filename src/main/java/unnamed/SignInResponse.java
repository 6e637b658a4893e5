package unnamed;

import android.app.PendingIntent;

/** The answer to a sign-in request: the intent that shows the sign-in flow. */
public class SignInResponse {
    public final PendingIntent pendingIntent;

    public SignInResponse(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
