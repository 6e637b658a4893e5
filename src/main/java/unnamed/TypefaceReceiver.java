package unnamed;

import android.graphics.Typeface;

/** Gets the typeface once it has been loaded, or the failure code of its request. */
public interface TypefaceReceiver {
    void onTypefaceLoaded(Typeface typeface);

    void onTypefaceFailed(int resultCode);
}
