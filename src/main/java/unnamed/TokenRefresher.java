package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Refreshes a token in the background: refreshTask runs after delaySeconds; on failure the delay
 * is doubled up to 960 seconds.
 */
public final class TokenRefresher {
    public static final TagLogger LOGGER = new TagLogger("TokenRefresher");
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable refreshTask;
    public long delaySeconds = 30;
    public long nextRefreshAt = -1;

    public TokenRefresher(Runnable refreshTask) {
        this.refreshTask = refreshTask;
    }
}
