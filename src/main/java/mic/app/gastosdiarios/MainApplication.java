package mic.app.gastosdiarios;

import android.app.Application;

import java.io.File;

import unnamed.ExpenseUtils;
import unnamed.LocalConfigState;
import unnamed.RequestCache;
import unnamed.RequestQueue;
import unnamed.ScreenTracker;

/**
 * The application: the shared instance, the request queue the app's HTTP calls go through and
 * the screen tracker shared by the activities.
 */
public class MainApplication extends Application {
    public static MainApplication instance;

    public ScreenTracker screenTracker;
    public RequestQueue queue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** The queue, built on first use with a disk cache and the HTTP network. */
    public synchronized RequestQueue getRequestQueue() {
        if (queue == null) {
            queue = new RequestQueue(new RequestCache(new File(getCacheDir(), "volley")),
                    new ExpenseUtils(new LocalConfigState(0)));
            queue.start();
        }
        return queue;
    }

    public RequestQueue requestQueue() {
        return getRequestQueue();
    }
}
