package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

/** Creates bitmaps in a colour space (API 26 and up). */
public final class ColorSpaceBitmaps {
    private ColorSpaceBitmaps() {
    }

    public static Bitmap c(int width, int height, Bitmap.Config config, ColorSpace colorSpace) {
        return Bitmap.createBitmap(null, width, height, config, true, colorSpace);
    }
}
