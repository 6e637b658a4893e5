package unnamed;

import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;
import java.nio.ByteOrder;

/**
 * Reads the EXIF attributes of an image file. Values come already decoded, so byteOrder only
 * names the order they are handed on in.
 */
public final class ExifReader {
    public final ExifInterface exif;
    public final ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;

    public ExifReader(File file) throws IOException {
        this.exif = new ExifInterface(file.getPath());
    }

    /** The named attribute, or null when the image has none. */
    public ExifEntry getExifAttribute(String tag) {
        String value = exif.getAttribute(tag);
        return value == null ? null : new ExifEntry(value);
    }
}
