package unnamed;

import android.graphics.Typeface;

/** Gets the typeface once it has been loaded. */
public interface TypefaceReceiver {
    void onTypefaceLoaded(Typeface typeface);
}
