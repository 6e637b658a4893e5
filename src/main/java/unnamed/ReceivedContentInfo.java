package unnamed;

import android.os.Build;

import androidx.core.view.ContentInfoCompat;

/**
 * Content received by a view: the platform's content (Android 12 and later), a legacy builder's
 * values, or androidx's content.
 */
public final class ReceivedContentInfo {
    public final Object compat;

    public ReceivedContentInfo(Object compat) {
        this.compat = compat;
    }

    /** The same content as androidx describes it. */
    public ContentInfoCompat toContentInfoCompat() {
        if (compat instanceof ContentInfoCompat) {
            return (ContentInfoCompat) compat;
        }
        if (compat instanceof TypedWrapper2 && Build.VERSION.SDK_INT >= 31) {
            return ContentInfoCompat.toContentInfoCompat(((TypedWrapper2) compat).getContentInfo());
        }
        LegacyContentBuilder legacy = (LegacyContentBuilder) compat;
        return new ContentInfoCompat.Builder(legacy.clip, legacy.source).setFlags(legacy.flags)
                .setLinkUri(legacy.linkUri).setExtras(legacy.extras).build();
    }
}
