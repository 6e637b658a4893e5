package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/** Builds typefaces from fetched font files, as the compat typeface loader does. */
public final class TypefaceCompatHolder {
    public static final TypefaceCompatHolder impl = new TypefaceCompatHolder();

    /** The typeface of the first font file that opens, or null when none does. */
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        for (FontInfo font : fonts) {
            try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(font.path, "r")) {
                if (descriptor != null) {
                    return new Typeface.Builder(descriptor.getFileDescriptor()).build();
                }
            } catch (IOException | RuntimeException e) {
                // The next font is tried.
            }
        }
        return null;
    }
}
