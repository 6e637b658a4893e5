package unnamed;

import android.net.Uri;

/** A downloadable font found by the font provider: where it is and the provider's result code (0 ok). */
public final class FontInfo {
    public final Uri path;
    public final int resultCode;

    public FontInfo(Uri path, int resultCode) {
        this.path = path;
        this.resultCode = resultCode;
    }
}
