package unnamed;

import android.net.Uri;

/**
 * An attachment of the record being edited (see FileTypeUtils). Imported PDFs are stored as
 * "<36-character id>_<name>", and show only their name.
 */
public final class Attachment extends FileTypeUtils {

    public Attachment(Uri uri, String fileName) {
        super(uri, fileName);
    }

    public String getDisplayName() {
        String name = fileName;
        if (hasText(name) && name.length() > 37 && name.charAt(36) == '_') {
            return name.substring(37);
        }
        return name;
    }
}
