package unnamed;

import android.graphics.Typeface;

/** A font request's outcome: code 0 with the typeface, or the failure code. */
public final class FontResult {
    public final int resultCode;
    public final Typeface typeface;

    public FontResult(int resultCode, Typeface typeface) {
        this.resultCode = resultCode;
        this.typeface = typeface;
    }
}
