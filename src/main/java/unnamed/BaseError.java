package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Where imported PDFs wait, in the app's cache, until the record that holds them is saved.
 */
public final class BaseError {

    private BaseError() {
    }

    /** The cache file for an imported PDF of this name; its folder is made when missing. */
    public static File getCacheImportFile(Context context, String name) throws IOException {
        File folder = new File(context.getCacheDir(), "pdf_imports");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        return new File(folder, name);
    }
}
