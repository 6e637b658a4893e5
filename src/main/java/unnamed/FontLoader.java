package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;

/**
 * Loads the downloadable emoji font for the emoji config. The font comes from the Play services
 * font provider; when it is not installed the result code is 1 (provider not found).
 */
public final class FontLoader {
    public static final String PROVIDER = "com.google.android.gms.fonts";
    public final Context context;
    public final LocalConfigState config;
    public final Object lock = new Object();
    public ConfigUpdater resultCallback;

    public FontLoader(Context context, LocalConfigState config, ConfigUpdater resultCallback) {
        this.context = context.getApplicationContext();
        this.config = config;
        this.resultCallback = resultCallback;
    }

    public FontInfo loadFontInfo() {
        ProviderInfo provider = context.getPackageManager().resolveContentProvider(PROVIDER, 0);
        if (provider == null) {
            return new FontInfo(null, 1);
        }
        Uri uri = new Uri.Builder().scheme("content").authority(PROVIDER).appendPath("file").appendPath("Noto Color Emoji Compat").build();
        return new FontInfo(uri, 0);
    }

    /** Ends this load: the callback is released so a later reset finds nothing to deliver. */
    public void complete() {
        synchronized (lock) {
            resultCallback = null;
        }
    }
}
