package unnamed;

import android.app.Application;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners when the app goes to the background or comes back, handing on to Play
 * services' BackgroundDetector.
 */
public final class AppLifecycleTracker {
    public static final List<BackgroundDetector.BackgroundStateChangeListener> listeners = new CopyOnWriteArrayList<>();
    private static boolean registered;

    private AppLifecycleTracker() {
    }

    public static synchronized void init(Application application) {
        BackgroundDetector.initialize(application);
        if (!registered) {
            registered = true;
            BackgroundDetector.getInstance().addListener(background -> {
                for (BackgroundDetector.BackgroundStateChangeListener listener : listeners) {
                    listener.onBackgroundStateChanged(background);
                }
            });
        }
    }
}
