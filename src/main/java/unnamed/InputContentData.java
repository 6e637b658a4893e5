package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Content a keyboard offers: its URI, description and link, and the read permission it needs.
 */
public final class InputContentData {
    public final InputContentInfo info;

    public InputContentData(InputContentInfo info) {
        this.info = info;
    }

    public final Uri getContentUri() {
        return this.info.getContentUri();
    }

    public final ClipDescription getDescription() {
        return this.info.getDescription();
    }

    public final Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    public final void requestPermission() {
        this.info.requestPermission();
    }

    public final Object unwrap() {
        return this.info;
    }
}
