// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the watcher of app-op activity.
package ads_mobile_sdk;

import android.content.Context;

import java.util.concurrent.Executor;

/** Watches the ops h for the context b on executor c; active tells whether one is in use. */
public final class w84 {
    public static final String[] h = {"android:camera", "android:record_audio"};
    public final Context b;
    public final Executor c;
    public volatile boolean active;

    public w84(Context b, Executor c) {
        this.b = b;
        this.c = c;
    }
}
