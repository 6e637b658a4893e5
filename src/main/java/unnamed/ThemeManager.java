package unnamed;

import android.widget.ImageView;

/** The theme colours a screen asks for; ThemeHelper is the implementation. */
public interface ThemeManager {
    int getTextColorSecondary();

    static void tintImage(ImageView image, int color) {
        ThemeHelper.tintImage(image, color);
    }
}
