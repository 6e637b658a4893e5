package unnamed;

import android.net.Uri;

/** The Google services settings provider. */
public final class GservicesContract {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");

    private GservicesContract() {
    }
}
