/*
 * Static wrappers that make and fill a ContentInfo.Builder behind one class marked for API 31.
 * Each setter changes the builder passed in and returns nothing.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Calls on the platform's received-content builder (Android 12 and later).
 */
@TargetApi(31)
public final class ClipHelper {

    private ClipHelper() {
    }

    /**
     * source tells where the content came from, as one of ContentInfo's SOURCE constants.
     */
    public static ContentInfo.Builder create(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
