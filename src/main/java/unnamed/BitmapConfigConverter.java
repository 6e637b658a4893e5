package unnamed;

import android.graphics.Bitmap;

/**
 * The platform bitmap configuration of an image configuration: 0 ARGB 8888, 1 alpha 8, 2 RGB 565,
 * 3 RGBA F16, 4 hardware.
 */
public final class BitmapConfigConverter {
    private BitmapConfigConverter() {
    }

    public static Bitmap.Config t(int config) {
        switch (config) {
            case 1:
                return Bitmap.Config.ALPHA_8;
            case 2:
                return Bitmap.Config.RGB_565;
            case 3:
                return Bitmap.Config.RGBA_F16;
            case 4:
                return Bitmap.Config.HARDWARE;
            default:
                return Bitmap.Config.ARGB_8888;
        }
    }
}
