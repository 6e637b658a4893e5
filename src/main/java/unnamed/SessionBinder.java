package unnamed;

import android.os.IBinder;

/**
 * The binder of a browser session, handed to the browser inside the launch intent.
 */
public interface SessionBinder extends IBinder {
}
