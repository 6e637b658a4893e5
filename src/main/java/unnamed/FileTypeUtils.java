package unnamed;

import android.net.Uri;

/**
 * A file attached to a record: its name (also its path inside the attachment folders) and, while
 * it is a fresh pick or import, the Uri of its working copy. Also the name checks attachments use.
 */
public class FileTypeUtils {
    public final Uri uri;
    public final String fileName;
    public final String path;

    public FileTypeUtils(Uri uri, String fileName) {
        this.uri = uri;
        this.fileName = fileName;
        this.path = fileName;
    }

    public static boolean isPdf(String name) {
        return name != null && name.toLowerCase(java.util.Locale.ROOT).endsWith(".pdf");
    }

    /** Whether the text holds something other than blanks. */
    public static boolean hasText(String text) {
        return text != null && !text.trim().isEmpty();
    }
}
