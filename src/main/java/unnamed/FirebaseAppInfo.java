package unnamed;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A Firebase app: its name, application context and options. Its parts check that it was not
 * deleted before they use it.
 */
public final class FirebaseAppInfo {
    public final String name;
    public final Context applicationContext;
    public final Context context;
    public final AppOptions options;
    public volatile boolean deleted;
    public final List<Object> lifecycleListeners = new CopyOnWriteArrayList<>();

    public FirebaseAppInfo(String name, Context context, AppOptions options) {
        this.name = name;
        this.applicationContext = context.getApplicationContext();
        this.context = this.applicationContext;
        this.options = options;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /** Checks that the app can be used before its context is read. */
    public void ensureReady() {
        checkNotDeleted();
    }

    /** A key unique to this app and its application id, safe in file names. */
    public String getPersistenceKey() {
        checkNotDeleted();
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        return Base64.encodeToString(name.getBytes(StandardCharsets.UTF_8), flags) + "+"
                + Base64.encodeToString(options.applicationId.getBytes(StandardCharsets.UTF_8), flags);
    }
}
