package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * An upload run in the process after a delay; only one is pending at a time.
 */
public abstract class UploadTaskBase implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile long scheduledAt;

    /** True while an upload is pending. */
    public final boolean isEligible() {
        return scheduledAt != 0;
    }

    public final void post(long delayMillis) {
        handler.removeCallbacks(this);
        scheduledAt = System.currentTimeMillis() + delayMillis;
        if (!handler.postDelayed(this, delayMillis)) {
            scheduledAt = 0;
        }
    }

    @Override
    public final void run() {
        scheduledAt = 0;
        upload();
    }

    protected abstract void upload();
}
