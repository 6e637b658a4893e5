package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Content received by a view (a paste or drop): its clip, flags, source and platform form.
 */
public interface ByteCleaner {
    ClipData getClip2();

    int getFlags2();

    int getSource2();

    ContentInfo getContentInfo();
}
