// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the receiver of screen on/off broadcasts.
package ads_mobile_sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Tracks whether the screen is on and unlocked. */
public final class n74 extends BroadcastReceiver {
    public final Context a;
    public volatile boolean screenOn = true;

    public n74(Context a) {
        this.a = a;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
            screenOn = true;
        } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            screenOn = false;
        }
    }
}
