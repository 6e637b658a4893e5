package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

/** Drops the cached Google services settings whenever the provider changes. */
public final class GservicesObserver extends ContentObserver {
    public final int kind;

    public GservicesObserver(Handler handler, int kind) {
        super(handler);
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        GservicesReader.clearCache();
    }
}
