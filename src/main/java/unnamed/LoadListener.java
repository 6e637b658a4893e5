package unnamed;

import java.net.URLConnection;
import java.util.Locale;

/**
 * The MIME type of a backup or export file by its name; also holds the flag overrides read once
 * from the device (see PaletteProvider).
 */
public final class LoadListener {
    public static AbstractOptional cachedOverrides;

    private LoadListener() {
    }

    public static String mimeTypeFor(String fileName) {
        String name = fileName.toLowerCase(Locale.ROOT);
        if (name.endsWith(".sqlite") || name.endsWith(".db")) {
            return "application/x-sqlite3";
        }
        if (name.endsWith(".string")) {
            return "text/plain";
        }
        String type = URLConnection.guessContentTypeFromName(name);
        return type != null ? type : "application/octet-stream";
    }
}
