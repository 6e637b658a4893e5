package unnamed;

import android.graphics.Bitmap;

/**
 * An image backed by a platform bitmap.
 */
public final class ImageBitmap {
    public final Bitmap bitmap;

    public ImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
